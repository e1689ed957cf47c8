// Stand-in for Kotlin error(message).
package unnamed;

public final class StateErrors {
    public static void error(String message) {
        throw new IllegalStateException(message);
    }
}
