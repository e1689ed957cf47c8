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

/**
 * Installs and uninstalls packages through the platform PackageInstaller. sessionIds maps each
 * package name to its most recently created session id.
 */
public final class PackageInstallerHelper {
    public final Context context;
    public final PreferencesManager preferences;
    public final CoroutineScope scope;
    public final ConcurrentHashMap sessionIds;
    public final ConcurrentHashMap.KeySetView activeSessions;
    public final String installResultAction;
    public final String uninstallResultAction;
    public final MutableSharedFlow installResults;
    public final MutableSharedFlow installResultFlow;
    public final MutableSharedFlow uninstallResults;
    public final MutableSharedFlow uninstallResultFlow;
    // The names other files read the install and uninstall result flows and actions under.
    public final MutableSharedFlow events;
    public final MutableSharedFlow resultFlow;
    public final String uninstallAction;

    public PackageInstallerHelper(Context context, PreferencesManager preferencesManager) {
        this.context = context;
        this.preferences = preferencesManager;
        this.scope = CoroutineScopeKt.CoroutineScope(JobKt.Job(null).plus(Dispatchers.getIO()));
        sessionIds = new ConcurrentHashMap<>();
        activeSessions = ConcurrentHashMap.newKeySet();
        InstallResultReceiver resultReceiver = new InstallResultReceiver(this, (byte) 0);
        InstallResultReceiver resultReceiver2 = new InstallResultReceiver(this, (byte) 1);
        // Actions are prefixed with this app's package name so they do not clash with other apps'
        // broadcasts.
        this.installResultAction = context.getPackageName() + ".INSTALL_RESULT";
        this.uninstallResultAction = context.getPackageName() + ".UNINSTALL_RESULT";
        // DROP_OLDEST with capacity 1 means a new result pushes out an unread one instead of
        // suspending the sender.
        BufferOverflow overflow = BufferOverflow.DROP_OLDEST;
        this.installResults = SharedFlowKt.MutableSharedFlow(0, 1, overflow);
        this.installResultFlow = this.installResults;
        this.uninstallResults = SharedFlowKt.MutableSharedFlow(0, 1, overflow);
        this.uninstallResultFlow = this.uninstallResults;
        this.events = this.installResultFlow;
        this.resultFlow = this.uninstallResultFlow;
        this.uninstallAction = this.uninstallResultAction;
        IntentFilter intentFilter = new IntentFilter(this.installResultAction);
        // On API 33 and above, flag 4 (RECEIVER_NOT_EXPORTED) keeps the receiver closed to other
        // apps.
        if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(resultReceiver, intentFilter, 4);
        } else {
            context.registerReceiver(resultReceiver, intentFilter);
        }
        intentFilter = new IntentFilter(this.uninstallResultAction);
        if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(resultReceiver2, intentFilter, 4);
        } else {
            context.registerReceiver(resultReceiver2, intentFilter);
        }
        Log.i("PelbetixPackageInstaller", "Install/UninstallReceivers registered");
    }

    /**
     * Matches PackageInstaller status codes. -1 is STATUS_PENDING_USER_ACTION, and anything
     * outside -1..7 is UNKNOWN.
     */
    public static final String statusName(int i) {
        if (i == -1) {
            return "PENDING_USER_ACTION";
        }
        switch (i) {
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
     * Failures are only logged, so cleanup paths that call this keep their original exception.
     */
    public final void abandonSession(int i) {
        try {
            this.context.getPackageManager().getPackageInstaller().abandonSession(i);
        } catch (Exception e) {
            Log.w("PelbetixPackageInstaller", "Failed to abandon session ".concat(String.valueOf(i)), e);
        }
    }

    public final void cancelConfirmation(String str) {
        try {
            Object systemService = this.context.getSystemService("notification");
            // The notification id is derived from the package name.
            ((NotificationManager) systemService).cancel(str.hashCode() ^ 0x5c0ff);
        } catch (Exception e) {
            Log.w("PelbetixPackageInstaller", "Failed to cancel confirmation notification for " + str, e);
        }
    }

    /**
     * Returns true once the uninstaller is shown or its notification posted, not when removal
     * finishes. Returns false only when that step throws.
     */
    public final boolean uninstall(String str, boolean z) {
        Intent intent = new Intent("android.intent.action.DELETE", Uri.fromParts("package", str, null));
        try {
            showConfirmation(intent, str, z);
            Log.i("PelbetixPackageInstaller", "Handed uninstall of " + str + " to the system uninstaller");
            CoroutineUtils.launch(this.scope, null, null, new UninstallSuspendBlock(this, str, null, (byte) 1), 3);
            return true;
        } catch (Exception e) {
            Log.e("PelbetixPackageInstaller", "Failed to open the system uninstaller for " + str, e);
            return false;
        }
    }

    /**
     * The system uninstaller, under the name AppManager calls it.
     */
    public final boolean requestSystemUninstall(String str, boolean z) {
        return uninstall(str, z);
    }

    /**
     * False when no session is recorded. A recorded id the installer no longer lists is dropped.
     * If the query fails, the session is assumed active.
     */
    public final boolean isSessionActive(String str) {
        ConcurrentHashMap concurrentHashMap = this.sessionIds;
        Integer num = (Integer) concurrentHashMap.get(str);
        boolean z = false;
        if (num != null) {
            int intValue = num;
            try {
                List<PackageInstaller.SessionInfo> mySessions = this.context.getPackageManager().getPackageInstaller()
                        .getMySessions();
                for (PackageInstaller.SessionInfo sessionInfo : mySessions) {
                    if (sessionInfo.getSessionId() == intValue) {
                        z = true;
                        break;
                    }
                }
                if (!z) {
                    concurrentHashMap.remove(str);
                }
                return z;
            } catch (Exception e) {
                Log.w("PelbetixPackageInstaller", "Failed to query sessions for ".concat(str), e);
                return true;
            }
        }
        return false;
    }

    /**
     * str is the package name and str2 the APK path. True means only that the session was
     * committed, and the outcome arrives later by broadcast. Failures are logged, reported on
     * scope, and return false.
     */
    public final boolean install(String str, String str2) {
        CoroutineScope coroutineScope = this.scope;
        ConcurrentHashMap concurrentHashMap = this.sessionIds;
        Context context = this.context;
        String str3 = "[not installed]";
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(str, 0);
            String installingPackageName;
            if (Build.VERSION.SDK_INT >= 30) {
                installingPackageName = context.getPackageManager().getInstallSourceInfo(str).getInstallingPackageName();
            } else {
                installingPackageName = context.getPackageManager().getInstallerPackageName(str);
            }
            str3 = "[installed=" + packageInfo.versionName + ", installer="
                    + (installingPackageName == null ? "none" : installingPackageName) + "]";
        } catch (Exception e) {
            // Details of the current installation are only logged.
        }
        Log.i("PelbetixPackageInstaller", "Starting installation for APK: " + str2 + ", package: " + str + " " + str3);
        try {
            PackageInstaller packageInstaller = context.getPackageManager().getPackageInstaller();
            PackageInstaller.SessionParams sessionParams = new PackageInstaller.SessionParams(1);
            int i3;
            // On API 31 and above, setRequireUserAction(USER_ACTION_NOT_REQUIRED) is applied unless
            // "prefer_confirmed_install" is set. Below 31 it never is.
            if (Build.VERSION.SDK_INT >= 31 && !this.preferences.getSharedPreferences().getBoolean("prefer_confirmed_install", false)) {
                i3 = 1;
            } else {
                i3 = 0;
            }
            if (i3 != 0) {
                sessionParams.setRequireUserAction(PackageInstaller.SessionParams.USER_ACTION_NOT_REQUIRED);
            }
            int createSession = packageInstaller.createSession(sessionParams);
            // The id is recorded before the session opens, so every later failure must remove it
            // again. A new install for the same package replaces the old id.
            concurrentHashMap.put(str, Integer.valueOf(createSession));
            ConcurrentHashMap.KeySetView activeSessions = this.activeSessions;
            if (i3 != 0) {
                activeSessions.add(Integer.valueOf(createSession));
            }
            PackageInstaller.Session session;
            try {
                session = packageInstaller.openSession(createSession);
            } catch (Exception e) {
                concurrentHashMap.remove(str);
                activeSessions.remove(Integer.valueOf(createSession));
                abandonSession(createSession);
                throw e;
            }
            try {
                writeAndCommit(session, createSession, str2, str);
                return true;
            } catch (Exception e) {
                concurrentHashMap.remove(str);
                activeSessions.remove(Integer.valueOf(createSession));
                abandonSession(createSession);
                throw e;
            }
        } catch (IOException e) {
            Log.e("PelbetixPackageInstaller", "Installation failed for ".concat(str), e);
            CoroutineUtils.launch(coroutineScope, null, null, new InstallFailureBlock(this, str, e, null, (byte) 16), 3);
            return false;
        } catch (Exception e) {
            Log.e("PelbetixPackageInstaller", "Unexpected error during installation for ".concat(str), e);
            CoroutineUtils.launch(coroutineScope, null, null, new ExceptionLogBlock(this, str, e, null, (byte) 0), 3);
            return false;
        }
    }

    /**
     * A null intent is ignored. With z set, the activity is started directly, and the notification
     * is only a fallback.
     */
    public final void showConfirmation(Intent intent, String str, boolean z) {
        if (intent == null) {
            return;
        }
        Context context = this.context;
        if (z) {
            try {
                // 268435456 is FLAG_ACTIVITY_NEW_TASK, needed when the Context is not an Activity.
                context.startActivity(intent.addFlags(268435456));
                return;
            } catch (Exception e) {
                Log.w("PelbetixPackageInstaller", "Failed to start confirmation activity, falling back to notification", e);
            }
        }
        Object systemService = context.getSystemService("notification");
        NotificationManager notificationManager = (NotificationManager) systemService;
        // Recreating an existing channel id is allowed, so this runs on every call. Importance 4
        // is IMPORTANCE_HIGH.
        notificationManager.createNotificationChannel(new NotificationChannel("install_confirm_channel", "Installation confirmations", 4));
        // A request code per package keeps each package's PendingIntent separate. 201326592 is
        // FLAG_IMMUTABLE | FLAG_UPDATE_CURRENT.
        PendingIntent activity = PendingIntent.getActivity(context, str.hashCode(), intent.addFlags(268435456), 201326592);
        NotificationBuilder notificationBuilder = new NotificationBuilder(context, "install_confirm_channel");
        notificationBuilder.notification.icon = android.R.drawable.stat_sys_download_done;
        notificationBuilder.contentTitle = NotificationBuilder.formatText("Confirmation required");
        notificationBuilder.contentText = NotificationBuilder.formatText("Tap to continue with ".concat(str));
        notificationBuilder.contentIntent = activity;
        notificationBuilder.setFlag(16);
        Notification build = notificationBuilder.build();
        // Uses the same id expression as cancelConfirmation so that call removes this
        // notification. A repeat post for the same package replaces it.
        notificationManager.notify(str.hashCode() ^ 0x5c0ff, build);
        Log.i("PelbetixPackageInstaller", "Posted confirmation notification for: ".concat(str));
    }

    /**
     * Copies the APK at str into one session entry named "package" (offset 0, length -1 for
     * unknown), then commits with a broadcast back to this app. The caller abandons the session if
     * this throws.
     */
    public final void writeAndCommit(PackageInstaller.Session session, int i, String str, String str2) throws IOException {
        Context context = this.context;
        // Each resource is closed on failure with the failure passed along, then the failure is rethrown.
        try {
            FileInputStream fileInputStream = new FileInputStream(new File(str));
            try {
                OutputStream outputStream = session.openWrite("package", 0L, -1L);
                try {
                    StdlibCalls.copyTo(fileInputStream, outputStream);
                    // fsync makes the written bytes durable before the stream closes and the
                    // session commits.
                    session.fsync(outputStream);
                } catch (Throwable th) {
                    CloseableKt.closeFinally(outputStream, th);
                    throw th;
                }
                outputStream.close();
            } catch (Throwable th) {
                CloseableKt.closeFinally(fileInputStream, th);
                throw th;
            }
            fileInputStream.close();
            Intent intent = new Intent(this.installResultAction);
            // Limited to this app's package, so only its own receiver gets the result.
            intent.setPackage(context.getPackageName());
            intent.putExtra("PACKAGE_NAME", str2);
            PendingIntent broadcast;
            // The session id as request code gives concurrent sessions distinct PendingIntents.
            // 167772160 is FLAG_UPDATE_CURRENT | FLAG_MUTABLE, since the installer adds status
            // extras. Below 31, 134217728 is FLAG_UPDATE_CURRENT alone.
            if (Build.VERSION.SDK_INT >= 31) {
                broadcast = PendingIntent.getBroadcast(context, i, intent, 167772160);
            } else {
                broadcast = PendingIntent.getBroadcast(context, i, intent, 134217728);
            }
            session.commit(broadcast.getIntentSender());
            Log.i("PelbetixPackageInstaller", "Installation session committed for: " + str2);
        } catch (Throwable th) {
            CloseableKt.closeFinally(session, th);
            throw th;
        }
        session.close();
    }
}
