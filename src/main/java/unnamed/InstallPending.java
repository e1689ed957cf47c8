/*
 * Emitted on installResults when the system confirmation is shown; it does not extend
 * InstallOutcome.
 */
package unnamed;

/**
 * The installer waits for the user to confirm the session; not a final outcome.
 */
public final class InstallPending {
    public final String packageName;

    public InstallPending(String packageName) {
        this.packageName = packageName;
    }
}
