// Stand-in for the Compose runtime's precondition failure helper.
package unnamed;

public final class PreconditionsKt {
    public static void throwIllegalStateException(String message) {
        throw new IllegalStateException(message);
    }
}
