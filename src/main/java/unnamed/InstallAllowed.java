/*
 * Data-free InstallCheckResult; every unreadable-APK case shares the single INSTANCE.
 */
package unnamed;

/**
 * The APK could not be read; PackageInstallRunner drops the package with the invalid-APK message.
 */
public final class InstallAllowed extends InstallCheckResult {
    public static final InstallAllowed INSTANCE = new InstallAllowed();

    private InstallAllowed() {
    }
}
