/*
 * A RefreshEvent holding a readable message and the Throwable behind it.
 */
package unnamed;

public final class RefreshFailed extends RefreshEvent {
    public final String message;
    public final Throwable cause;

    public RefreshFailed(String message, Throwable cause) {
        this.message = message;
        this.cause = cause;
    }
}
