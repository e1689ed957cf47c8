/*
 * Turns PackageInstaller status broadcasts into events on PackageInstallerHelper's result flows.
 * stage 0 handles installs and any other stage handles uninstalls; both open the system
 * confirmation when user action is needed. For installs, only a result for the session recorded in
 * sessionIds counts. It clears that entry, the active-session mark and the confirmation, then
 * emits success or failure. Every event goes out through tryEmit, so onReceive never suspends.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInstaller;
import android.util.Log;

/**
 * Receives the PackageInstaller status broadcasts of PackageInstallerHelper: stage 0 for install
 * sessions, stage 1 for uninstall requests. A request for user action opens the system
 * confirmation; every other status becomes an event on the helper's result flows.
 */
public final class InstallResultReceiver extends BroadcastReceiver {
    public final PackageInstallerHelper installer;
    public final byte stage;

    public InstallResultReceiver(PackageInstallerHelper installer, byte stage) {
        this.installer = installer;
        this.stage = stage;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        String packageName = intent.getStringExtra("PACKAGE_NAME");
        // A missing status would default to STATUS_FAILURE, but the check below returns first for
        // such intents.
        int status = intent.getIntExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_FAILURE);
        String message = intent.getStringExtra(PackageInstaller.EXTRA_STATUS_MESSAGE);
        // -1 when the broadcast carries no session id.
        int sessionId = intent.getIntExtra(PackageInstaller.EXTRA_SESSION_ID, -1);
        // Every status the installer sends names its package and carries EXTRA_STATUS.
        if (packageName == null || !intent.hasExtra(PackageInstaller.EXTRA_STATUS)) {
            Log.w("PelbetixPackageInstaller", "Result without package name or status: " + intent);
            return;
        }
        Log.i("PelbetixPackageInstaller", (stage == 0 ? "Install" : "Uninstall") + " result for " + packageName + ": "
                + PackageInstallerHelper.statusName(status) + (message != null ? " (" + message + ")" : ""));
        if (status == PackageInstaller.STATUS_PENDING_USER_ACTION) {
            // The system confirmation intent arrives in EXTRA_INTENT.
            installer.showConfirmation((Intent) intent.getParcelableExtra(Intent.EXTRA_INTENT), packageName, true);
            if (stage == 0) {
                // Pending leaves sessionIds untouched, so the final broadcast for the same session
                // still matches later.
                installer.installResults.tryEmit(new InstallPending(packageName));
            } else {
                installer.uninstallResults.tryEmit(new UninstallHandedOff(packageName));
            }
            return;
        }
        // Uninstall results need no session bookkeeping: success, abort and any other status each
        // map to one event.
        if (stage != 0) {
            if (status == PackageInstaller.STATUS_SUCCESS) {
                installer.uninstallResults.tryEmit(new UninstallConfirmed(packageName));
            } else if (status == PackageInstaller.STATUS_FAILURE_ABORTED) {
                installer.uninstallResults.tryEmit(new UninstallCancelled(packageName));
            } else {
                // Without a status message, the status name is used in its place.
                installer.uninstallResults.tryEmit(new UninstallFailed(packageName, status, message != null ? message : PackageInstallerHelper.statusName(status)));
            }
            return;
        }
        // A result for a session other than the package's latest one is dropped as skipped.
        Integer latest = (Integer) installer.sessionIds.get(packageName);
        // Example: sessionIds maps the package to 12 and a broadcast for session 11 arrives; it is
        // reported as skipped and 12 stays recorded. The Integer is unboxed for the comparison.
        if (latest == null || latest != sessionId) {
            installer.installResults.tryEmit(new InstallSkipped(packageName));
            return;
        }
        // Removed first, so a second broadcast for the same session finds no entry and is reported
        // as skipped.
        installer.sessionIds.remove(packageName);
        // remove is the left operand of &&, so it runs for every status. It returns true only when
        // the id was active, and silentRefused also needs a status other than success or abort.
        boolean silentRefused = installer.activeSessions.remove(sessionId)
                && status != PackageInstaller.STATUS_SUCCESS && status != PackageInstaller.STATUS_FAILURE_ABORTED;
        // Runs for success and failure alike, once the session's result is final.
        installer.cancelConfirmation(packageName);
        if (status == PackageInstaller.STATUS_SUCCESS) {
            installer.installResults.tryEmit(new InstallSucceeded(packageName));
        } else {
            installer.installResults.tryEmit(new InstallFailed(packageName, message != null ? message : PackageInstallerHelper.statusName(status), status, silentRefused));
        }
    }
}
