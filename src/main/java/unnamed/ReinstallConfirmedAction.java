/*
 * An AppAction naming the package and version whose reinstall the user confirmed.
 */
package unnamed;

public final class ReinstallConfirmedAction extends AppAction {
    public final String packageName;
    public final String version;

    public ReinstallConfirmedAction(String packageName, String version) {
        this.packageName = packageName;
        this.version = version;
    }
}
