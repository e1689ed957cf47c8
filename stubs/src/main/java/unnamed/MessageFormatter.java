// Stand-in name for an outlined string concatenation of the build (StringFormat.join).
package unnamed;

public final class MessageFormatter {
    private MessageFormatter() {
    }

    public static String join(Object a, Object b, Object c, Object d, Object e) {
        return StringFormat.join(a, b, c, d, e);
    }
}
