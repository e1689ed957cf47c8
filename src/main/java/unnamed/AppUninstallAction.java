/*
 * An AppAction carrying a package name and a version name, both fixed at construction.
 */
package unnamed;

public final class AppUninstallAction extends AppAction {
    public final String packageName;
    public final String versionName;

    public AppUninstallAction(String packageName, String versionName) {
        this.packageName = packageName;
        this.versionName = versionName;
    }
}
