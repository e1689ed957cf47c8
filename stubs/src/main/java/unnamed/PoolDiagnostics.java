// Stand-in for the Compose runtime's precondition failure helper.
package unnamed;

public final class PoolDiagnostics {
    public static void report(String message) {
        throw new IllegalStateException(message);
    }
}
