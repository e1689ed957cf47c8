/*
 * A static helper with a private constructor, so it cannot be instantiated.
 */
package unnamed;

import android.util.Log;

/** What runs once a package removed on AppBloc's request is gone. */
public final class ReinstallAfterUninstall {
    private ReinstallAfterUninstall() {
    }

    /**
     * The package was uninstalled to install version (for example a downgrade or a build signed
     * otherwise): that version of it is downloaded and installed now.
     */
    public static void start(AppBloc bloc, String packageName, String version) {
        Log.i("AppBloc", "[" + bloc.instanceTag + "] " + packageName + " removed, installing " + version);
        // The source comes from installedSources under the package name and is null when none was
        // recorded; a non-String value there throws ClassCastException.
        DownloadResetter.startDownload(bloc, packageName, version, (String) bloc.installedSources.get(packageName));
    }
}
