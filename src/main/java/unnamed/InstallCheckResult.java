package unnamed;

/**
 * Result of AppManager.checkInstallation: SamePackageState (go ahead), InstallBlocked (signature
 * conflict or downgrade), DifferentPackage (the APK holds another package) or InstallAllowed (the
 * APK could not be read).
 */
public abstract class InstallCheckResult {
}
