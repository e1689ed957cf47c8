/*
 * An ApkSource for one downloaded APK; apkPath is passed to ApkSource and also kept here, with the
 * package name and the label.
 */
package unnamed;

/**
 * One downloaded APK waiting to be installed; label is the name shown for it.
 */
public final class InstallRequest extends ApkSource {
    public final String packageName;
    public final String apkPath;
    public final String label;

    public InstallRequest(String packageName, String apkPath, String label) {
        super(apkPath);
        this.packageName = packageName;
        this.apkPath = apkPath;
        this.label = label;
    }
}
