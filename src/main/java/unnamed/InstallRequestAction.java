/*
 * AppAction asking to install one package, with the same package, version and source arguments
 * DownloadResetter.startDownload takes.
 */
package unnamed;

public final class InstallRequestAction extends AppAction {
    public final String packageName;
    public final String version;
    public final String source;

    public InstallRequestAction(String packageName, String version, String source) {
        this.packageName = packageName;
        this.version = version;
        this.source = source;
    }
}
