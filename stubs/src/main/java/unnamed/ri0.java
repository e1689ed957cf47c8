// Stand-in for Kotlin error(message).
package unnamed;

public final class ri0 {
    public static void o(String message) {
        throw new IllegalStateException(message);
    }
}
