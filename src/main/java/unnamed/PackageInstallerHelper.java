/*
 * Installs and uninstalls APKs through the platform PackageInstaller and reports outcomes by
 * broadcast. The constructor registers two receivers for app-specific install and uninstall result
 * actions and creates shared flows for results. install creates a session and records its id per
 * package in sessionIds, and also in activeSessions when no user action is required. It then
 * streams the file through writeAndCommit, which commits with a PendingIntent aimed at the install
 * action. On failure those records are dropped and the session abandoned. showConfirmation starts
 * a confirmation activity or posts a notification whose id cancelConfirmation recomputes from the
 * package name.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageInstaller;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.io.CloseableKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class PackageInstallerHelper {
    public final Context context;
    public final PreferencesManager preferences;
    public final CoroutineScope scope;
    /**
     * Maps package name to the id of the session last created for it, so a new install for the
     * same package overwrites the entry. isSessionActive removes entries whose session no longer
     * exists.
     */
    public final ConcurrentHashMap sessionIds;
    /**
     * Holds ids of sessions created with USER_ACTION_NOT_REQUIRED. install removes an id when its
     * session is abandoned after a failure.
     */
    public final ConcurrentHashMap.KeySetView activeSessions;
    public final String installResultAction;
    public final String uninstallResultAction;
    /**
     * Replay 0, extra buffer 1 and DROP_OLDEST: an emit never suspends, and a collector that falls
     * behind sees only the newest buffered result.
     */
    public final MutableSharedFlow installResults;
    /**
     * The same object as installResults, held in a second field. uninstallResultFlow mirrors
     * uninstallResults the same way.
     */
    public final MutableSharedFlow installResultFlow;
    public final MutableSharedFlow uninstallResults;
    public final MutableSharedFlow uninstallResultFlow;

    public PackageInstallerHelper(Context context, PreferencesManager preferencesManager) {
        this.context = context;
        this.preferences = preferencesManager;
        // Launched work runs on the IO dispatcher. Because the parent is a plain Job, not a
        // supervisor, an uncaught failure in one child cancels the whole scope.
        this.scope = CoroutineScopeKt.CoroutineScope(JobKt.Job(null).plus(Dispatchers.getIO()));
        sessionIds = new ConcurrentHashMap<>();
        activeSessions = ConcurrentHashMap.newKeySet();
        // Both receivers are the same class, told apart only by the byte argument.
        InstallResultReceiver installReceiver = new InstallResultReceiver(this, (byte) 0);
        InstallResultReceiver uninstallReceiver = new InstallResultReceiver(this, (byte) 1);
        // Prefixing with the app's package name keeps the action strings specific to this app.
        // writeAndCommit addresses its result broadcast to installResultAction.
        this.installResultAction = context.getPackageName() + ".INSTALL_RESULT";
        this.uninstallResultAction = context.getPackageName() + ".UNINSTALL_RESULT";
        BufferOverflow overflow = BufferOverflow.DROP_OLDEST;
        this.installResults = SharedFlowKt.MutableSharedFlow(0, 1, overflow);
        this.installResultFlow = this.installResults;
        this.uninstallResults = SharedFlowKt.MutableSharedFlow(0, 1, overflow);
        this.uninstallResultFlow = this.uninstallResults;
        IntentFilter intentFilter = new IntentFilter(this.installResultAction);
        // On API 33 and above, RECEIVER_NOT_EXPORTED keeps the receiver closed to other apps.
        if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(installReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(installReceiver, intentFilter);
        }
        intentFilter = new IntentFilter(this.uninstallResultAction);
        if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(uninstallReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(uninstallReceiver, intentFilter);
        }
        Log.i("PelbetixPackageInstaller", "Install/UninstallReceivers registered");
    }

    /**
     * Maps a PackageInstaller status code to a name. -1 gives PENDING_USER_ACTION and 0 through 7
     * give the listed outcomes. Any other value gives UNKNOWN, so 8 returns UNKNOWN.
     */
    public static final String statusName(int status) {
        if (status == -1) {
            return "PENDING_USER_ACTION";
        }
        switch (status) {
            case 0:
                return "SUCCESS";
            case 1:
                return "FAILURE";
            case 2:
                return "FAILURE_BLOCKED";
            case 3:
                return "FAILURE_ABORTED";
            case 4:
                return "FAILURE_INVALID";
            case 5:
                return "FAILURE_CONFLICT";
            case 6:
                return "FAILURE_STORAGE";
            case 7:
                return "FAILURE_INCOMPATIBLE";
            default:
                return "UNKNOWN";
        }
    }

    /**
     * Exceptions from the platform call are logged and swallowed. This lets install's failure
     * paths call it without throwing again over the original error.
     */
    public final void abandonSession(int sessionId) {
        try {
            this.context.getPackageManager().getPackageInstaller().abandonSession(sessionId);
        } catch (Exception e) {
            Log.w("PelbetixPackageInstaller", "Failed to abandon session ".concat(String.valueOf(sessionId)), e);
        }
    }

    /**
     * Must compute the same id as showConfirmation's notify call, packageName.hashCode() ^
     * 0x5c0ff, or the posted notification is not found. A null packageName fails inside the try
     * and is only logged.
     */
    public final void cancelConfirmation(String packageName) {
        try {
            // The notification id is derived from the package name.
            ((NotificationManager) this.context.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(packageName.hashCode() ^ 0x5c0ff);
        } catch (Exception e) {
            Log.w("PelbetixPackageInstaller", "Failed to cancel confirmation notification for " + packageName, e);
        }
    }

    /**
     * Returns true once the ACTION_DELETE request has been shown, not once the uninstall finishes,
     * and then launches UninstallSuspendBlock on scope. showConfirmation catches its own
     * startActivity failures, so false comes only from the notification path throwing.
     */
    public final boolean requestSystemUninstall(String packageName, boolean startDirectly) {
        Intent intent = new Intent(Intent.ACTION_DELETE, Uri.fromParts("package", packageName, null));
        try {
            showConfirmation(intent, packageName, startDirectly);
            Log.i("PelbetixPackageInstaller", "Handed uninstall of " + packageName + " to the system uninstaller");
            CoroutineUtils.launch(this.scope, null, null, new UninstallSuspendBlock(this, packageName, null, (byte) 1), 3);
            return true;
        } catch (Exception e) {
            Log.e("PelbetixPackageInstaller", "Failed to open the system uninstaller for " + packageName, e);
            return false;
        }
    }

    /**
     * Returns true only if the recorded session id still appears in getMySessions. A recorded id
     * missing from that list is removed from sessionIds. If the query itself throws, the method
     * answers true and keeps the entry, and a package with no record gives false.
     */
    public final boolean isSessionActive(String packageName) {
        Integer recorded = (Integer) this.sessionIds.get(packageName);
        boolean found = false;
        if (recorded != null) {
            int sessionId = recorded;
            try {
                List<PackageInstaller.SessionInfo> mySessions = this.context.getPackageManager().getPackageInstaller()
                        .getMySessions();
                for (PackageInstaller.SessionInfo sessionInfo : mySessions) {
                    if (sessionInfo.getSessionId() == sessionId) {
                        found = true;
                        break;
                    }
                }
                if (!found) {
                    this.sessionIds.remove(packageName);
                }
                return found;
            } catch (Exception e) {
                Log.w("PelbetixPackageInstaller", "Failed to query sessions for ".concat(packageName), e);
                return true;
            }
        }
        return false;
    }

    /**
     * True means only that the session was committed, and the outcome arrives later by
     * broadcast. Failures are logged, reported on scope, and return false.
     */
    public final boolean install(String packageName, String apkPath) {
        // Keeps this placeholder when getPackageInfo throws because the package is not installed.
        String installedState = "[not installed]";
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
            String installingPackageName;
            // getInstallSourceInfo exists from API 30, and older releases use
            // getInstallerPackageName.
            if (Build.VERSION.SDK_INT >= 30) {
                installingPackageName = context.getPackageManager().getInstallSourceInfo(packageName).getInstallingPackageName();
            } else {
                installingPackageName = context.getPackageManager().getInstallerPackageName(packageName);
            }
            installedState = "[installed=" + packageInfo.versionName + ", installer="
                    + (installingPackageName == null ? "none" : installingPackageName) + "]";
        } catch (Exception e) {
            // Details of the current installation are only logged.
        }
        Log.i("PelbetixPackageInstaller", "Starting installation for APK: " + apkPath + ", package: " + packageName + " " + installedState);
        try {
            PackageInstaller packageInstaller = context.getPackageManager().getPackageInstaller();
            PackageInstaller.SessionParams sessionParams = new PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL);
            int skipUserAction;
            // On API 31 and above, setRequireUserAction(USER_ACTION_NOT_REQUIRED) is applied unless
            // "prefer_confirmed_install" is set. Below 31 it never is.
            if (Build.VERSION.SDK_INT >= 31 && !this.preferences.getSharedPreferences().getBoolean("prefer_confirmed_install", false)) {
                skipUserAction = 1;
            } else {
                skipUserAction = 0;
            }
            if (skipUserAction != 0) {
                sessionParams.setRequireUserAction(PackageInstaller.SessionParams.USER_ACTION_NOT_REQUIRED);
            }
            // If createSession throws, nothing has been recorded yet. From here on the id is in
            // sessionIds, so both catch blocks below must clear both maps and abandon the session
            // before rethrowing.
            int sessionId = packageInstaller.createSession(sessionParams);
            sessionIds.put(packageName, Integer.valueOf(sessionId));
            // Only sessions created without a required user action are tracked in activeSessions.
            if (skipUserAction != 0) {
                activeSessions.add(Integer.valueOf(sessionId));
            }
            PackageInstaller.Session session;
            try {
                session = packageInstaller.openSession(sessionId);
            } catch (Exception e) {
                sessionIds.remove(packageName);
                activeSessions.remove(Integer.valueOf(sessionId));
                abandonSession(sessionId);
                throw e;
            }
            try {
                writeAndCommit(session, sessionId, apkPath, packageName);
                return true;
            } catch (Exception e) {
                sessionIds.remove(packageName);
                activeSessions.remove(Integer.valueOf(sessionId));
                abandonSession(sessionId);
                throw e;
            }
        } catch (IOException e) {
            Log.e("PelbetixPackageInstaller", "Installation failed for ".concat(packageName), e);
            CoroutineUtils.launch(scope, null, null, new InstallFailureBlock(this, packageName, e, null, (byte) 16), 3);
            return false;
        } catch (Exception e) {
            Log.e("PelbetixPackageInstaller", "Unexpected error during installation for ".concat(packageName), e);
            CoroutineUtils.launch(scope, null, null, new ExceptionLogBlock(this, packageName, e, null, (byte) 0), 3);
            return false;
        }
    }

    /**
     * A null intent is ignored. With startDirectly set, the activity is started directly, and the
     * notification is only a fallback.
     */
    public final void showConfirmation(Intent intent, String packageName, boolean startDirectly) {
        if (intent == null) {
            return;
        }
        if (startDirectly) {
            try {
                // FLAG_ACTIVITY_NEW_TASK is needed when the Context is not an Activity.
                context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;
            } catch (Exception e) {
                Log.w("PelbetixPackageInstaller", "Failed to start confirmation activity, falling back to notification", e);
            }
        }
        // Reached when startDirectly is false or the activity failed to start. addFlags changed
        // the intent in place, so NEW_TASK is already set here.
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Recreating an existing channel id is allowed, so this runs on every call.
        notificationManager.createNotificationChannel(new NotificationChannel("install_confirm_channel", "Installation confirmations", NotificationManager.IMPORTANCE_HIGH));
        // A request code per package keeps each package's PendingIntent separate.
        PendingIntent contentIntent = PendingIntent.getActivity(context, packageName.hashCode(), intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK), PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationBuilder notificationBuilder = new NotificationBuilder(context, "install_confirm_channel");
        notificationBuilder.notification.icon = android.R.drawable.stat_sys_download_done;
        notificationBuilder.contentTitle = NotificationBuilder.formatText("Confirmation required");
        notificationBuilder.contentText = NotificationBuilder.formatText("Tap to continue with ".concat(packageName));
        notificationBuilder.contentIntent = contentIntent;
        // Auto-cancel removes the notification once the user taps it.
        notificationBuilder.setFlag(Notification.FLAG_AUTO_CANCEL);
        Notification notification = notificationBuilder.build();
        // Uses the same id formula as cancelConfirmation. A second call for the same package
        // replaces the earlier notification instead of adding another.
        notificationManager.notify(packageName.hashCode() ^ 0x5c0ff, notification);
        Log.i("PelbetixPackageInstaller", "Posted confirmation notification for: ".concat(packageName));
    }

    /**
     * Copies the APK at apkPath into one session entry named "package" (offset 0, length -1 for
     * unknown), then commits with a broadcast back to this app. The caller abandons the session if
     * this throws.
     */
    public final void writeAndCommit(PackageInstaller.Session session, int sessionId, String apkPath, String packageName) throws IOException {
        // Each resource is closed on failure with the failure passed along, then the failure is rethrown.
        try {
            FileInputStream fileInputStream = new FileInputStream(new File(apkPath));
            try {
                OutputStream outputStream = session.openWrite("package", 0L, -1L);
                try {
                    // fsync flushes the copied bytes to storage before the stream is closed and
                    // the session committed.
                    StdlibCalls.copyTo(fileInputStream, outputStream);
                    session.fsync(outputStream);
                } catch (Throwable error) {
                    CloseableKt.closeFinally(outputStream, error);
                    throw error;
                }
                outputStream.close();
            } catch (Throwable error) {
                CloseableKt.closeFinally(fileInputStream, error);
                throw error;
            }
            fileInputStream.close();
            Intent intent = new Intent(this.installResultAction);
            // setPackage limits the result broadcast to this app, where the constructor registered
            // the receiver for this action.
            intent.setPackage(context.getPackageName());
            // Sends the package name back with the installer's status extras.
            intent.putExtra("PACKAGE_NAME", packageName);
            PendingIntent callback;
            // The session id as request code gives concurrent sessions distinct PendingIntents.
            // FLAG_MUTABLE on 31 and above, since the installer adds status extras.
            if (Build.VERSION.SDK_INT >= 31) {
                callback = PendingIntent.getBroadcast(context, sessionId, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
            } else {
                callback = PendingIntent.getBroadcast(context, sessionId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            }
            // commit returns without waiting. The outcome arrives later through the PendingIntent
            // broadcast.
            session.commit(callback.getIntentSender());
            Log.i("PelbetixPackageInstaller", "Installation session committed for: " + packageName);
        } catch (Throwable error) {
            CloseableKt.closeFinally(session, error);
            throw error;
        }
        // Releases this session handle after a successful commit. The committed install continues
        // without it.
        session.close();
    }
}
