/*
 * Holds only the APK path, fixed at construction.
 */
package unnamed;

// The APK file of a pending install, as AppInstallContinuation reads it; InstallRequest is one.
public class ApkSource {
    public final String filePath;

    public ApkSource(String filePath) {
        this.filePath = filePath;
    }
}
