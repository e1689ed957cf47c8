/*
 * A singleton InstallCheckResult meaning the install may go ahead.
 */
package unnamed;

/**
 * The APK holds the expected package and passes the signer and version checks, or the package is
 * not installed.
 */
public final class SamePackageState extends InstallCheckResult {
    public static final SamePackageState INSTANCE = new SamePackageState();

    private SamePackageState() {
    }
}
