package unnamed;

/**
 * An AppAction carrying only a package name.
 */
public final class CancelDownloadAction extends AppAction {
    public final String packageName;

    public CancelDownloadAction(String packageName) {
        this.packageName = packageName;
    }
}
