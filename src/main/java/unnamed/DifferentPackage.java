/*
 * An InstallCheckResult that carries the package name actually found inside the APK.
 */
package unnamed;

/**
 * The APK holds the package named actual instead of the expected one.
 */
public final class DifferentPackage extends InstallCheckResult {
    public final String actual;

    public DifferentPackage(String actual) {
        this.actual = actual;
    }
}
