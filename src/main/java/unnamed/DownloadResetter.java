/*
 * Static helpers on an AppBloc that start downloads and undo a row's downloading state. Every
 * start path ends in queueDownloads. It either parks the list in bloc.heldDownloads behind an
 * install-permission dialog, or marks each row DOWNLOADING at progress 0 and hands the app to
 * bloc.downloader. startDownload and updateAll choose entries from the current AppBlocState. reset
 * later reverts a row whose download ended while pendingInstalls held no install for it.
 */
package unnamed;

import android.util.Log;

import com.pelbetix.net.revancedmanager.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

/** Starts app downloads for AppBloc, and puts a row back when its download ends without queueing an install. */
public final class DownloadResetter {
    private DownloadResetter() {
    }

    /**
     * queueDownloads with its defaults: bit 2 of mask set checks the install permission first; mask
     * 4 (held downloads coming back from the permission screen) skips that check.
     */
    public static void queueDownloadsWithDefaults(AppBloc bloc, List apps, int mask) {
        // Example: mask 2 gives checkPermission true; with mask 4, (4 & 2) is 0, so the check is
        // skipped. requestedByUser is always true on this path.
        queueDownloads(bloc, apps, (mask & 2) != 0, true);
    }

    /**
     * Downloads each app as unique work "download_" + package. Without the install permission (when
     * checked) the apps are held and the user is asked for it (InstallPermissionResultAction).
     */
    public static void queueDownloads(AppBloc bloc, List apps, boolean checkPermission, boolean requestedByUser) {
        // Returns before the permission check, so an empty list never opens the dialog.
        if (apps.isEmpty()) {
            return;
        }
        if (checkPermission && !bloc.environment.packageManager.canRequestPackageInstalls()) {
            Log.i("AppBloc", "[" + bloc.instanceTag + "] No install permission — holding " + apps.size() + " download(s)");
            // The whole list replaces any list held earlier; nothing is enqueued until the
            // permission answer arrives.
            bloc.heldDownloads = apps;
            ResourceManager strings = bloc.strings;
            AppBloc.showDialogWithActions(bloc, strings.getString(R.string.install_permission_title), strings.getString(R.string.install_permission_message), new InstallPermissionResultAction(true), new InstallPermissionResultAction(false), strings.getString(R.string.install_permission_allow), null, 96);
            return;
        }
        DownloadTracker downloader = bloc.downloader;
        for (Object obj : apps) {
            AppInfo app = (AppInfo) obj;
            Log.i("AppBloc", "[" + bloc.instanceTag + "] Downloading " + app.packageName + " " + app.version + " (" + app.source + ")");
            if (requestedByUser) {
                // Added before enqueue, so the marker is already set by the time work info for the
                // package can appear.
                downloader.requestedByUser.add(app.packageName);
            }
            // One source is kept per package; a later download overwrites the earlier entry.
            bloc.installedSources.put(app.packageName, app.source);
            // Status and progress are set locally before enqueue, so the row shows DOWNLOADING at
            // 0 without waiting for WorkManager.
            AppBlocUtils.setAppStatus(bloc, app.packageName, DownloadStatus.DOWNLOADING);
            AppBlocUtils.setAppProgress(bloc, app.packageName, 0.0f);
            downloader.enqueue(app);
        }
    }

    /** Downloads the list entry of that package and source (preferring that version). */
    public static void startDownload(AppBloc bloc, String packageName, String version, String source) {
        AppInfo match = null;
        Object current = bloc.state.getValue();
        if (current instanceof AppBlocState) {
            for (Object obj : ((AppBlocState) current).apps) {
                AppInfo app = (AppInfo) obj;
                // A row must match the package and the source (any source when source is null).
                // Once a row is taken, a later row replaces it only when its version equals
                // version. Example: rows v1, v2, v3 and version v2: v1 is taken, v2 replaces it,
                // v3 does not, so v2 wins. With no version match, the first matching row stays.
                if (app.packageName.equals(packageName) && (source == null || source.equals(app.source)) && (match == null || app.version.equals(version))) {
                    match = app;
                }
            }
        }
        if (match == null) {
            // No row matched, or the state is not an AppBlocState, so the bloc's preferred entry
            // is used, ignoring version and source.
            match = AppBlocUtils.findPreferredApp(bloc, packageName);
        }
        if (match == null) {
            Log.w("AppBloc", "startDownload: " + packageName + " (" + version + ", " + source + ") is not in the list");
            return;
        }
        // Goes through the permission check like every other download the user starts.
        queueDownloads(bloc, CollectionsKt.listOf(match), true, true);
    }

    public static void queueUpdates(AppBloc bloc, List apps) {
        queueDownloads(bloc, apps, true, true);
    }

    /** Update all: downloads every package whose list entry has an update, once per package. */
    public static void updateAll(AppBloc bloc) {
        Object current = bloc.state.getValue();
        if (!(current instanceof AppBlocState)) {
            return;
        }
        List updates = new ArrayList();
        Set seen = new HashSet();
        for (Object obj : ((AppBlocState) current).apps) {
            AppInfo app = (AppInfo) obj;
            // seen.add returns false for a package already counted, so a package listed under
            // several sources is queued once.
            if (app.status == DownloadStatus.UPDATE_AVAILABLE && seen.add(app.packageName)) {
                // The preferred entry is queued, which may be a different row from the one flagged
                // UPDATE_AVAILABLE.
                updates.add(AppBlocUtils.findPreferredApp(bloc, app.packageName));
            }
        }
        Log.i("AppBloc", "[" + bloc.instanceTag + "] Update all: " + updates.size() + " app(s)");
        queueDownloads(bloc, updates, true, true);
    }

    /**
     * A download that ended without queueing an install: a row still downloading goes back to its
     * install state. A row whose install is queued (pendingInstalls) is left to the installer.
     */
    public static void reset(AppBloc bloc, String packageName, String title) {
        AppInfo app = AppBlocUtils.findPreferredApp(bloc, packageName);
        // Only a row still DOWNLOADING with no queued install is reverted; a row that has moved on
        // is left alone.
        if (app != null && app.status == DownloadStatus.DOWNLOADING && !bloc.pendingInstalls.containsKey(packageName)) {
            Log.i("AppBloc", "[" + bloc.instanceTag + "] Download of " + packageName + " (" + title + ") ended, resetting its row");
            // The status is recomputed from the installed state, not restored from a saved value.
            AppBlocUtils.setAppStatus(bloc, packageName, AppBlocUtils.getInstallStatus(bloc, packageName));
            AppBlocUtils.setAppProgress(bloc, packageName, 0.0f);
        }
    }
}
