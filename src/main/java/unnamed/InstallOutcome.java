/*
 * Base of the install outcomes; each subclass passes its package name up, so every result carries
 * packageName.
 */
package unnamed;

/**
 * Final result of one install session, emitted by InstallResultReceiver on
 * PackageInstallerHelper.installResults: InstallSucceeded, InstallFailed or InstallSkipped.
 */
public abstract class InstallOutcome {
    public final String packageName;

    public InstallOutcome(String packageName) {
        this.packageName = packageName;
    }
}
