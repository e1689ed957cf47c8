/*
 * AppAction for the install-permission answer: DownloadResetter builds true for the dialog's
 * confirm button and false for dismiss.
 */
package unnamed;

public final class InstallPermissionResultAction extends AppAction {
    public final boolean granted;

    public InstallPermissionResultAction(boolean granted) {
        this.granted = granted;
    }
}
