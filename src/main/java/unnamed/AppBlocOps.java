/*
 * Keeps AppBloc's busy set, pending-install map and pending confirmations consistent around an
 * install. queueInstall marks the package and starts the installer coroutine, whose completion
 * handler clears the marks. handlePackageInstalled clears them too when an install is reported,
 * then refreshes the row. Both paths end in bloc.showNextQueued.
 */
package unnamed;

import android.util.Log;

import com.pelbetix.net.revancedmanager.R;

import java.io.File;

import kotlin.Unit;
import kotlinx.coroutines.Job;

/** Install steps of AppBloc: queueing a downloaded APK, a finished install, the APK clean-up. */
public final class AppBlocOps {
    private AppBlocOps() {
    }

    /** Installs the downloaded APK (PackageInstallRunner); the package is busy until that ends. */
    public static void queueInstall(AppBloc bloc, String packageName, String apkPath, String label) {
        // The busy mark and APK path are recorded before the coroutine starts, so they are in
        // place while the runner works.
        bloc.busyPackages.add(packageName);
        bloc.pendingInstalls.put(packageName, apkPath);
        Job job = CoroutineUtils.launch(bloc.viewModelScope, null, null, new PackageInstallRunner(new InstallRequest(packageName, apkPath, label), bloc, false), 3);
        // Runs on success, failure and cancellation alike, so the marks are always cleared.
        job.invokeOnCompletion(cause -> {
            bloc.busyPackages.remove(packageName);
            bloc.pendingInstalls.remove(packageName);
            bloc.showNextQueued();
            return Unit.INSTANCE;
        });
    }

    /**
     * The package is installed at versionName (from the installer's result or a PACKAGE_ADDED
     * broadcast, so it may run twice for one install): the row shows it, progress 0.
     */
    public static void handlePackageInstalled(AppBloc bloc, String packageName, String versionName, String reason) {
        Log.i("AppBloc", "[" + bloc.instanceTag + "] Installed " + packageName + " " + versionName + " (" + reason + ")");
        // A second report for the same install finds the package already removed, so
        // showNextQueued runs at most once per busy mark.
        boolean wasBusy = bloc.busyPackages.remove(packageName);
        bloc.pendingInstalls.remove(packageName);
        bloc.pendingConfirmations.remove(packageName);
        // Read before the status is reset, so the INSTALLING check below sees the old status; only
        // a row that was mid-install gets the message.
        AppInfo before = AppBlocUtils.findPreferredApp(bloc, packageName);
        AppBlocUtils.setAppStatus(bloc, packageName, AppBlocUtils.getInstallStatus(bloc, packageName));
        AppBlocUtils.setAppProgress(bloc, packageName, 0.0f);
        if (before != null && before.status == DownloadStatus.INSTALLING) {
            bloc.setErrorMessage(bloc.strings.getFormattedString(R.string.app_installed, before.title));
        }
        // Auto-delete defaults to true when the preference is unset.
        if (bloc.preferences.getSharedPreferences().getBoolean("auto_delete_apk_enabled", true)) {
            deleteApkFile(bloc, packageName);
        }
        if (wasBusy) {
            bloc.showNextQueued();
        }
    }

    /** Deletes the package's downloaded APK from the downloads folder. */
    public static void deleteApkFile(AppBloc bloc, String packageName) {
        // getExternalFilesDir returns null when external storage is unavailable, and then nothing
        // is deleted.
        File dir = bloc.context.getExternalFilesDir(null);
        if (dir == null) {
            return;
        }
        // File.delete returns false for a missing file, so a repeat call for the same package does
        // nothing and logs nothing.
        File apk = new File(new File(dir, "downloads"), packageName + ".apk");
        if (apk.delete()) {
            Log.i("AppBloc", "Deleted " + apk.getAbsolutePath());
        }
    }
}
