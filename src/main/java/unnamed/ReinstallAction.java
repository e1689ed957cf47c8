/*
 * An AppAction naming a package and the version to reinstall.
 */
package unnamed;

public final class ReinstallAction extends AppAction {
    public final String packageName;
    public final String version;

    public ReinstallAction(String packageName, String version) {
        this.packageName = packageName;
        this.version = version;
    }
}
