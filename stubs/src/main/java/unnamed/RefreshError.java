// Stand-in for kotlin.Result.Failure: the failed outcome of a runCatching block.
package unnamed;

public final class RefreshError {
    public final Throwable exception;

    public RefreshError(Throwable exception) {
        this.exception = exception;
    }
}
