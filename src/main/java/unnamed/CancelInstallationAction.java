package unnamed;

/**
 * An AppAction carrying only a package name.
 */
public final class CancelInstallationAction extends AppAction {
    public final String packageName;

    public CancelInstallationAction(String packageName) {
        this.packageName = packageName;
    }
}
