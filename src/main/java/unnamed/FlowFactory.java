package unnamed;

import android.util.Log;

import kotlinx.coroutines.flow.StateFlowKt;

/** AppBloc's state flows, and what runs once a package removed on its request is gone. */
public final class FlowFactory {
    private FlowFactory() {
    }

    /** Stand-in name for kotlinx.coroutines' MutableStateFlow(value). */
    public static tl2 mutableStateFlow(Object value) {
        return new tl2(StateFlowKt.MutableStateFlow(value));
    }

    /**
     * The package was uninstalled to install version (for example a downgrade or a build signed
     * otherwise): that version of it is downloaded and installed now.
     */
    public static void startUninstall(AppBloc bloc, String packageName, String version) {
        Log.i("AppBloc", "[" + bloc.instanceTag + "] " + packageName + " removed, installing " + version);
        DownloadResetter.startDownload(bloc, packageName, version, (String) bloc.installedSources.get(packageName));
    }
}
