/*
 * The failed outcome of one install session: the installer's message, its status code and whether
 * the system refused a session started without the user.
 */
package unnamed;

/**
 * statusCode is the PackageInstaller status, or -1 when the session never reached the installer.
 * silentRefused marks a session created without user action that the system refused.
 */
public final class InstallFailed extends InstallOutcome {
    /**
     * The installer's status message, or the status name when InstallResultReceiver received none.
     */
    public final String message;
    public final int statusCode;
    public final boolean silentRefused;

    public InstallFailed(String packageName, String message, int statusCode, boolean silentRefused) {
        super(packageName);
        this.message = message;
        this.statusCode = statusCode;
        this.silentRefused = silentRefused;
    }
}
