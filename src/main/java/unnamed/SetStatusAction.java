/*
 * An AppAction that sets one package's row to the given DownloadStatus.
 */
package unnamed;

public final class SetStatusAction extends AppAction {
    public final String packageName;
    public final DownloadStatus status;

    public SetStatusAction(String packageName, DownloadStatus status) {
        this.packageName = packageName;
        this.status = status;
    }
}
