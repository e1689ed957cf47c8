/*
 * Keeps the app-list screen's state in a MutableStateFlow that moves between LoadingState,
 * AppBlocState and ErrorState, and sends one-line messages through a separate nullable string
 * flow. Every user action enters through handleAction, which either copies the current state with
 * a change or launches a coroutine in viewModelScope that hands work to download, install,
 * uninstall and preference helpers. Construction cleans up stray install sessions, loads config
 * and cache, starts collectors for download events, uninstall results and package broadcasts, and
 * registers for process lifecycle callbacks; onCleared removes the observer and the receiver.
 * Dialogs live inside the state, and showOrQueueDialog, dismissDialog and showNextQueued use
 * queuedDialogs and busyPackages so that they open one at a time. onStop, onStart and onResume use
 * wasBackgrounded, pendingInstallPermission and pendingConfirmations to pick up work when the user
 * comes back to the app.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInstaller;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.pelbetix.net.revancedmanager.R;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Result;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The same instance is both the screen's view model and an observer of the process lifecycle. It
 * is added as an observer at the end of the constructor and removed in onCleared.
 */
public final class AppBloc extends BaseViewModel implements DefaultLifecycleObserver {
    public final AppRepository repository;
    public final DownloadTracker downloader;
    public final PackageManagerHelper environment;
    public final PreferencesManager preferences;
    public final AppLogger appLogger;
    public final ResourceManager strings;
    public final PackageInstallerHelper sessionInstaller;
    public final PackageReceiver packageReceiver;
    public final DebugLogManager debugLog;
    /**
     * Holds LoadingState, AppBlocState or ErrorState. Writers always copy the current value with a
     * change and never mutate it in place. Most writers leave LoadingState as it is, so changes
     * made before a list or error arrives are not kept in the state.
     */
    public final MutableStateFlow state;
    /**
     * Read-only view of state handed to observers; all writes go through state.
     */
    public final StateFlow stateFlow;
    /**
     * A single nullable message slot written by both showError and setErrorMessage. A message
     * written before collectors read the previous one replaces it.
     */
    public final MutableStateFlow errorState;
    public final StateFlow errorFlow;
    /**
     * Up to the last four hex digits of the identity hash, added to log lines so that lines from
     * two live instances can be told apart.
     */
    public final String instanceTag;
    /**
     * Created with unlimited capacity, so BufferOverflow.SUSPEND never applies and a send never
     * waits.
     */
    public final Channel events;
    /**
     * These sets and the maps below are keyed by package name. pendingConfirmations holds packages
     * that are waiting on a system install confirmation; removing one goes together with
     * sessionInstaller.cancelConfirmation in forgetPackage and handleUninstalled.
     */
    public final LinkedHashSet pendingUpdates;
    public final LinkedHashSet pendingConfirmations;
    /**
     * While this set is non-empty, showOrQueueDialog and showNextQueued hold every dialog back in
     * queuedDialogs.
     */
    public final LinkedHashSet busyPackages;
    public final LinkedHashMap pendingInstalls;
    /**
     * The value stored for a package is handed to ReinstallAfterUninstall.start when that
     * package's removal is seen in handleUninstalled.
     */
    public final LinkedHashMap pendingUninstalls;
    public final LinkedHashMap installedSources;
    /**
     * FIFO of dialogs waiting to open: showOrQueueDialog adds to the back and showNextQueued takes
     * from the front.
     */
    public final ArrayDeque queuedDialogs;
    /**
     * Apps held back while the install-unknown-apps permission is requested. Readers swap the
     * field to EmptyList before they use the old list, so each batch is handed on at most once.
     */
    public List heldDownloads;
    /**
     * Set only when the permission settings screen actually opened; onStart reads it and clears
     * it.
     */
    public boolean pendingInstallPermission;
    /**
     * At most one ResumeJob runs at a time, because onResume cancels the previous job before it
     * stores a new one.
     */
    public Job resumeJob;
    /**
     * Set by onStop and cleared at the end of every onStart. This lets onStart tell a return from
     * the background apart from the first start.
     */
    public boolean wasBackgrounded;
    public boolean initialLoadDone;
    // appsLoaded is set once a list has come from the network (ResumableJob stages 2, 4 and 7).
    // Update-all waits for it (updateAllPending).
    public boolean appsLoaded;
    public boolean updateAllPending;
    // Set while the system asks the user to confirm an install (PackageInstallRunner waits on it).
    public boolean installPending;
    public boolean suggestionsChecked;
    public boolean updatePromptChecked;
    public final Context context;
    /**
     * Shared by all instances: the constructor increments it and onCleared decrements it, so it
     * counts instances that have not been cleared yet.
     */
    public static final AtomicInteger instanceCount = new AtomicInteger(0);

    public AppBloc(Context context, AppRepository repository, DownloadTracker downloader, PackageManagerHelper environment, PreferencesManager preferences, AppLogger appLogger, ResourceManager strings, PackageInstallerHelper sessionInstaller, PackageReceiver packageReceiver, DebugLogManager debugLog) {
        super();
        this.context = context;
        this.repository = repository;
        this.downloader = downloader;
        this.environment = environment;
        this.preferences = preferences;
        this.appLogger = appLogger;
        this.strings = strings;
        this.sessionInstaller = sessionInstaller;
        this.packageReceiver = packageReceiver;
        this.debugLog = debugLog;

        // The state starts in LoadingState, so setDialog, dismissDialog and the settings branches
        // change nothing in it until a list or an error replaces it.
        MutableStateFlow initialState = StateFlowKt.MutableStateFlow(LoadingState.INSTANCE);
        this.state = initialState;
        this.stateFlow = FlowKt.asStateFlow(initialState);

        MutableStateFlow errorStateFlow = StateFlowKt.MutableStateFlow(null);
        this.errorState = errorStateFlow;
        this.errorFlow = FlowKt.asStateFlow(errorStateFlow);

        // Example: a hash of "1a2b3c4d" has length 8, so substring(4) gives "3c4d". A short hash
        // such as "ab" has length 2, so substring(0) keeps all of "ab".
        String hex = Integer.toHexString(System.identityHashCode(this));
        int len = hex.length();
        this.instanceTag = hex.substring(len - (4 > len ? len : 4));

        this.events = ChannelKt.Channel(Channel.UNLIMITED, BufferOverflow.SUSPEND, null);
        this.busyPackages = new LinkedHashSet();
        this.pendingInstalls = new LinkedHashMap();
        this.installedSources = new LinkedHashMap();
        this.queuedDialogs = new ArrayDeque();
        this.heldDownloads = EmptyList.INSTANCE;
        this.pendingUninstalls = new LinkedHashMap();
        this.pendingUpdates = new LinkedHashSet();
        this.pendingConfirmations = new LinkedHashSet();

        // Counted before the check below, so the first instance logs 1 and gives no warning.
        int count = instanceCount.incrementAndGet();
        Log.i("AppBloc", "[" + instanceTag + "] AppBloc initialized (live instances: " + count + ")");
        if (count > 1) {
            Log.w("AppBloc", "[" + instanceTag + "] " + count + " AppBloc instances are alive at once — expected exactly 1. A second MainActivity was almost certainly stacked on the task.");
        }

        // All of the cleanup sits in one try, so a failure in any step only logs a warning and
        // construction goes on.
        try {
            // Abandon install sessions of this app that no tracked install owns
            Collection values = this.sessionInstaller.sessionIds.values();
            // Ids of sessions that tracked installs own, turned into a set so that each lookup
            // below is a set lookup.
            Set knownSessions = CollectionsKt.toSet((Iterable) values);
            // getMySessions returns only the sessions created by this app's own package installer.
            List mySessions = this.sessionInstaller.context.getPackageManager().getPackageInstaller().getMySessions();
            // Orphans are gathered into a list first and abandoned afterwards, so abandonSession
            // never runs while the system session list is being walked.
            ArrayList orphaned = new ArrayList();
            for (Object obj : mySessions) {
                if (!knownSessions.contains(((PackageInstaller.SessionInfo) obj).getSessionId())) {
                    orphaned.add(obj);
                }
            }
            for (Object obj : orphaned) {
                PackageInstaller.SessionInfo session = (PackageInstaller.SessionInfo) obj;
                Log.i("PelbetixPackageInstaller", "Abandoning orphaned install session " + session.getSessionId() + " (" + session.getAppPackageName() + ")");
                this.sessionInstaller.abandonSession(session.getSessionId());
            }
        } catch (Exception e) {
            Log.w("PelbetixPackageInstaller", "Failed to clean up orphaned sessions", e);
        }

        // LoadConfigAction runs at once on this thread and LoadCacheAction only launches a
        // coroutine, so config loading always starts before the cached list can arrive.
        handleAction(LoadConfigAction.INSTANCE);
        handleAction(LoadCacheAction.INSTANCE);

        CoroutineUtils.launch(this.viewModelScope, null, null, new SuspendTaskContinuation(this, null), 3);

        // Each collector is a ResumableJob bound to this bloc. onEach feeds it every emitted
        // value, and launchIn ties the collection to viewModelScope, so it stops when the view
        // model is cleared.
        ResumableJob collector = new ResumableJob(this, null, (byte) 9);
        FlowKt.launchIn(FlowKt.onEach(this.downloader.downloadEvents, collector), this.viewModelScope);

        ResumableJob sessionCollector = new ResumableJob(this, null, (byte) 1);
        FlowKt.launchIn(FlowKt.onEach(this.sessionInstaller.uninstallResultFlow, sessionCollector), this.viewModelScope);

        // The registered flag is checked and set here and cleared in onCleared, so a
        // PackageReceiver that is already registered is not registered a second time.
        PackageReceiver receiver = this.packageReceiver;
        PackageChangedReceiver receiverImpl = receiver.receiver;
        if (!receiver.registered) {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(Intent.ACTION_PACKAGE_ADDED);
            intentFilter.addAction(Intent.ACTION_PACKAGE_REMOVED);
            // Package broadcasts carry a package: data URI, and a filter without this scheme would
            // match none of them.
            intentFilter.addDataScheme("package");

            // System package broadcasts still reach a receiver registered this way.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                receiver.context.registerReceiver(receiverImpl, intentFilter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                receiver.context.registerReceiver(receiverImpl, intentFilter);
            }
            receiver.registered = true;
            Log.i("PackageChangedReceiver", "📡 PackageChangedReceiver registered");
        }

        ResumableJob packageCollector = new ResumableJob(this, null, (byte) 0);
        FlowKt.launchIn(FlowKt.onEach(this.packageReceiver.changes, packageCollector), this.viewModelScope);

        // This is the process-wide lifecycle, so onStart and onStop below follow the whole app
        // going to the foreground or background, not one screen.
        AppComponents.instance.lifecycle.addObserver(this);
    }

    /**
     * Bits of flags: 64 set turns off dismissing by an outside tap, 128 set shows the dismiss button.
     * For example, 96 (64 + 32) gives no outside dismiss and no dismiss button. Other bits are
     * ignored here.
     */
    public static void showOrQueueDialog(AppBloc bloc, String title, String message, AppAction onConfirm, AppAction onDismiss, String confirmText, int flags) {
        boolean dismissOnOutsideClick = (flags & 64) == 0;
        boolean showDismissButton = (flags & 128) != 0;

        // The confirm callback is always built. A dismiss callback exists only when onDismiss is
        // given, so a null onDismiss leaves the dialog with no dismiss action.
        ActionCallback confirmCallback = new ActionCallback(bloc, onConfirm, (byte) 0);
        ActionCallback dismissCallback = null;
        if (onDismiss != null) {
            dismissCallback = new ActionCallback(bloc, onDismiss, (byte) 1);
        }
        // Only a confirm label is passed; the dismiss label is always null for dialogs built here.
        DialogState dialog = new DialogState(title, message, confirmCallback, dismissCallback, confirmText, null, dismissOnOutsideClick, showDismissButton);

        // A dialog opens only when none is shown and no package is busy; otherwise it goes to the
        // back of queuedDialogs, which showNextQueued drains one at a time from the front.
        if (bloc.currentDialog() == null && bloc.busyPackages.isEmpty()) {
            bloc.setDialog(dialog);
        } else {
            bloc.queuedDialogs.addLast(dialog);
        }
    }

    /**
     * Unlike showOrQueueDialog, this sets the dialog at once and replaces any dialog being shown,
     * whatever busyPackages holds. Flag 16 drops the confirm label, 32 drops the dismiss label and
     * 64 turns off dismissing by an outside tap. The dismiss button is always on. Example: 160
     * (128 + 32) keeps the confirm label, drops the dismiss label and still allows an outside tap,
     * because the 128 bit is not read here.
     */
    public static void showDialogWithActions(AppBloc bloc, String title, String message, AppAction onConfirm, AppAction onDismiss, String confirmLabel, String dismissLabel, int flags) {
        String confirmText = confirmLabel;
        String dismissText = dismissLabel;
        if ((flags & 16) != 0) {
            confirmText = null;
        }
        if ((flags & 32) != 0) {
            dismissText = null;
        }
        boolean dismissOnOutsideClick = (flags & 64) == 0;

        ActionCallback confirmCallback = new ActionCallback(bloc, onConfirm, (byte) 0);
        ActionCallback dismissCallback = new ActionCallback(bloc, onDismiss, (byte) 1);
        DialogState dialog = new DialogState(title, message, confirmCallback, dismissCallback, confirmText, dismissText, dismissOnOutsideClick, true);
        bloc.setDialog(dialog);
    }

    @Override
    public final void onCleared() {
        // Undoes what the constructor set up, in reverse order: the counter, then the lifecycle
        // observer, then the broadcast receiver.
        int count = instanceCount.decrementAndGet();
        Log.i("AppBloc", "[" + instanceTag + "] AppBloc cleared (live instances: " + count + ")");

        AppComponents.instance.lifecycle.removeObserver(this);

        PackageReceiver receiver = this.packageReceiver;
        PackageChangedReceiver receiverImpl = receiver.receiver;
        if (receiver.registered) {
            Object result;
            // On success result holds Log.i's return value; on failure it holds a Result.Failure.
            // Only the failure case is pulled out below and logged.
            try {
                receiver.context.unregisterReceiver(receiverImpl);
                // The flag is cleared only after unregisterReceiver returns, so when it throws the
                // flag stays true.
                receiver.registered = false;
                result = Log.i("PackageChangedReceiver", "📴 PackageChangedReceiver unregistered");
            } catch (Throwable t) {
                result = new Result.Failure(t);
            }
            Throwable e = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
            if (e != null) {
                Log.w("PackageChangedReceiver", "Failed to unregister receiver", e);
            }
        }
    }

    /**
     * Drops the package from pendingUninstalls, pendingUpdates and pendingConfirmations. The
     * system confirmation is cancelled only when the package was actually in pendingConfirmations.
     * busyPackages, pendingInstalls and installedSources are not changed.
     */
    public final void forgetPackage(String pkg) {
        this.pendingUninstalls.remove(pkg);
        this.pendingUpdates.remove(pkg);
        if (this.pendingConfirmations.remove(pkg)) {
            PackageInstallerHelper installer = this.sessionInstaller;
            installer.getClass();
            installer.cancelConfirmation(pkg);
        }
    }

    /**
     * Reads the dialog out of the current state. LoadingState holds no dialog, so this returns
     * null while the state is loading.
     */
    public final DialogState currentDialog() {
        AppState currentState = (AppState) this.state.getValue();
        if (currentState instanceof AppBlocState) {
            return ((AppBlocState) currentState).dialog;
        }
        if (currentState instanceof ErrorState) {
            return ((ErrorState) currentState).dialog;
        }
        if (currentState instanceof LoadingState) {
            return null;
        }
        ContinuationIllegalStateException.fail();
        return null;
    }

    /**
     * Clears the dialog first so that currentDialog returns null, which is a condition
     * showNextQueued needs before it opens the next queued dialog. In LoadingState only the queue
     * step runs.
     */
    public final void dismissDialog() {
        MutableStateFlow state = this.state;
        AppState current = (AppState) state.getValue();
        if (current instanceof AppBlocState) {
            state.setValue(AppBlocState.copy((AppBlocState) current, null, null, null, null, null, null, false, null, false, 495));
        } else if (current instanceof ErrorState) {
            state.setValue(ErrorState.copy((ErrorState) current, null, null, 5));
        } else if (!(current instanceof LoadingState)) {
            ContinuationIllegalStateException.fail();
            return;
        }
        showNextQueued();
    }

    /**
     * Opens at most one dialog per call, and only when the queue has one, nothing is shown and no
     * package is busy; in every other case the queue stays as it is. Callers include dismissDialog
     * and the local path of a cancelled installation.
     */
    public final void showNextQueued() {
        ArrayDeque queue = this.queuedDialogs;
        if (!queue.isEmpty() && currentDialog() == null && this.busyPackages.isEmpty()) {
            DialogState next = (DialogState) queue.removeFirst();
            setDialog(next);
        }
    }

    /**
     * Picks a branch by the action's runtime type. Each branch either copies the state with a
     * change right here or launches a coroutine in viewModelScope. Most branches that start a
     * download, install or uninstall close the current dialog first. Both refresh actions run the
     * same pull-to-refresh routine.
     */
    public final void handleAction(AppAction action) {
        if (action instanceof PullToRefreshAction) {
            AppBlocUtils.onPullToRefresh(this);
        } else if (action instanceof ManualRefreshAction) {
            AppBlocUtils.onPullToRefresh(this);
        } else if (action instanceof LoadCacheAction) {
            Log.i("AppBloc", "Loading apps from cache first");
            ResumableJob cachedLoader = new ResumableJob(this, null, (byte) 6);
            CoroutineUtils.launch(this.viewModelScope, null, null, cachedLoader, 3);
        } else if (action instanceof BackgroundRefreshAction) {
            Log.i("AppBloc", "Background refresh starting");
            ResumableJob backgroundRefresh = new ResumableJob(this, null, (byte) 3);
            CoroutineUtils.launch(this.viewModelScope, null, null, backgroundRefresh, 3);
        } else if (action instanceof InstallRequestAction) {
            String pkg = ((InstallRequestAction) action).packageName;
            String version = ((InstallRequestAction) action).version;
            String source = ((InstallRequestAction) action).source;
            // The dialog is dismissed before the state is read, so the lookup sees the state with
            // no dialog in it.
            dismissDialog();
            AppBlocState listState = this.state.getValue() instanceof AppBlocState ? (AppBlocState) this.state.getValue() : null;
            AppInfo app = null;
            if (listState != null) {
                List apps = listState.apps;
                if (apps != null) {
                    for (Object obj : apps) {
                        if (Intrinsics.areEqual(((AppInfo) obj).packageName, pkg)) {
                            app = (AppInfo) obj;
                            break;
                        }
                    }
                }
            }
            if (app != null) {
                DownloadResetter.queueDownloadsWithDefaults(this, CollectionsKt.listOf(app), 6);
            } else {
                DownloadResetter.startDownload(this, pkg, version, source);
            }
        } else if (action instanceof InstallMultipleAction) {
            // Keeps the order of packageNames and takes the first list match for each name. Names
            // that are not in the list are skipped without a message, and a repeated name is added
            // again. Example: names [a, x, a] with only a in the list give [a, a].
            ArrayList packageNames = ((InstallMultipleAction) action).packageNames;
            dismissDialog();
            AppBlocState listState = this.state.getValue() instanceof AppBlocState ? (AppBlocState) this.state.getValue() : null;
            List apps = listState != null ? listState.apps : null;
            if (apps == null) {
                apps = EmptyList.INSTANCE;
            }
            ArrayList selectedApps = new ArrayList();
            for (Object obj : packageNames) {
                String pkgName = (String) obj;
                Iterator it = apps.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    Object next = it.next();
                    if (Intrinsics.areEqual(((AppInfo) next).packageName, pkgName)) {
                        selectedApps.add(next);
                        break;
                    }
                }
            }
            DownloadResetter.queueDownloads(this, selectedApps, true, true);
        } else if (action instanceof InstallPermissionResultAction) {
            // A decline drops every held download. On a grant the system settings screen is opened
            // for this package and the decision waits for the user's return.
            boolean granted = ((InstallPermissionResultAction) action).granted;
            dismissDialog();
            if (!granted) {
                Log.i("AppBloc", "[" + instanceTag + "] Install permission declined — dropping held downloads");
                heldDownloads = EmptyList.INSTANCE;
            } else {
                Context context = this.environment.context;
                boolean opened = false;
                try {
                    // startActivity needs FLAG_ACTIVITY_NEW_TASK because environment.context is used
                    // here rather than an Activity.
                    Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse("package:" + context.getPackageName())).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                    opened = true;
                } catch (ActivityNotFoundException e) {
                    Log.w("AppManager", "No screen for the install-unknown-apps permission on this device", e);
                }
                // Held downloads are kept only when the settings screen opened; onStart decides
                // about them once the user returns. With no such screen they are resent to
                // queueDownloadsWithDefaults at once rather than lost.
                if (opened) {
                    pendingInstallPermission = true;
                } else {
                    // The field is emptied before queueing, so a later onStart or permission
                    // result cannot queue the same apps again.
                    List held = this.heldDownloads;
                    this.heldDownloads = EmptyList.INSTANCE;
                    DownloadResetter.queueDownloadsWithDefaults(this, held, 4);
                }
            }
        } else if (action instanceof CancelDownloadAction) {
            // The tracker's task entry is removed and its unique work, named "download_" plus the
            // package, is cancelled. The row then gets back the status that getInstallStatus works
            // out and zero progress.
            String pkg = ((CancelDownloadAction) action).packageName;
            Log.i("AppBloc", "[" + instanceTag + "] Cancelling download: " + pkg);
            DownloadTracker downloadTracker = this.downloader;
            downloadTracker.getClass();
            downloadTracker.tasks.remove(pkg);
            Log.i("AppDownloadManager", "Cancel unique work: " + "download_" + pkg);
            String workName = "download_" + pkg;
            downloadTracker.workManager.cancelUniqueWork(workName);

            DownloadStatus status = AppBlocUtils.getInstallStatus(this, pkg);
            AppBlocUtils.setAppStatus(this, pkg, status);
            AppBlocUtils.setAppProgress(this, pkg, 0.0f);

            // The cancellation message is shown only when the recomputed status is not
            // DOWNLOADING.
            if (status != DownloadStatus.DOWNLOADING) {
                setErrorMessage(this.strings.getString(R.string.download_cancelled));
            }
        } else if (action instanceof CancelInstallationAction) {
            // When the helper owns a session for the package, the session is abandoned, its
            // confirmation cancelled and CancelInstallJob launched on the helper's own scope. With
            // no session the bloc clears the busy and pending entries itself, resets the status
            // and lets a queued dialog open. The message is shown on both paths.
            String pkg = ((CancelInstallationAction) action).packageName;
            Log.i("AppBloc", "User cancelled installation: " + pkg);

            PackageInstallerHelper helper = this.sessionInstaller;
            Integer sessionId = (Integer) helper.sessionIds.remove(pkg);
            if (sessionId != null) {
                // The helper's session id map and active session set are both keyed off this
                // removal, so the id is taken out of both before the session is abandoned.
                int id = sessionId;
                Log.i("PelbetixPackageInstaller", "Cancelling installation of " + pkg + " (session " + id + ")");
                helper.activeSessions.remove(sessionId);
                helper.abandonSession(id);
                helper.cancelConfirmation(pkg);
                CoroutineUtils.launch(helper.scope, null, null, new CancelInstallJob(helper, pkg, null, (byte) 0), 3);
            } else {
                this.busyPackages.remove(pkg);
                this.pendingInstalls.remove(pkg);
                AppBlocUtils.setAppStatus(this, pkg, AppBlocUtils.getInstallStatus(this, pkg));
                showNextQueued();
            }
            setErrorMessage(this.strings.getString(R.string.installation_cancelled_by_user));
        } else if (action instanceof AppUninstallAction) {
            // Uninstall runs in a SuspendTaskContinuation that gets both the package name and the
            // version name.
            String pkg = ((AppUninstallAction) action).packageName;
            String version = ((AppUninstallAction) action).versionName;
            dismissDialog();
            SuspendTaskContinuation uninstallTask = new SuspendTaskContinuation(this, pkg, version, null, (byte) 0);
            CoroutineUtils.launch(this.viewModelScope, null, null, uninstallTask, 3);
        } else if (action instanceof UpdateAction) {
            String pkg = ((UpdateAction) action).packageName;
            // The force flag is true only for the UpdateAction that the warning dialog's confirm
            // button sends back.
            boolean confirmed = ((UpdateAction) action).force;
            dismissDialog();
            // The warning only runs when force is false; confirming re-dispatches UpdateAction
            // with force true, so the second pass skips this check and goes straight to the
            // uninstall task.
            if (!confirmed && pkg.equals("app.pelbetix.android.gms")) {
                AppBlocState listState = this.state.getValue() instanceof AppBlocState ? (AppBlocState) this.state.getValue() : null;
                List mgApps = listState != null ? listState.apps : null;
                if (mgApps == null) {
                    mgApps = EmptyList.INSTANCE;
                }
                // Counts only installed apps whose status is UP_TO_DATE or UPDATE_AVAILABLE,
                // because those are the ones the warning lists.
                ArrayList installedMgApps = new ArrayList();
                Iterator it = mgApps.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    AppInfo app = (AppInfo) next;
                    if (app.installed && (app.status == DownloadStatus.UP_TO_DATE || app.status == DownloadStatus.UPDATE_AVAILABLE)) {
                        installedMgApps.add(next);
                    }
                }
                // Removes duplicates by key and keeps the first app for each key, so a key shared
                // by several list entries is named once.
                HashSet seen = new HashSet();
                ArrayList distinctApps = new ArrayList();
                for (Object obj : installedMgApps) {
                    if (seen.add(((AppInfo) obj).key)) {
                        distinctApps.add(obj);
                    }
                }
                if (!distinctApps.isEmpty()) {
                    // Names at most three labels, and the limit of -1 means joinToString never
                    // truncates on its own. Example: five apps give "A, B, C" plus ", …"; exactly
                    // three give "A, B, C".
                    String names = CollectionsKt.joinToString(CollectionsKt.take(distinctApps, 3), ", ", "", "", -1, "...", new PackageLabelTransform((byte) 15));
                    String nameList = names + (distinctApps.size() > 3 ? ", …" : "");
                    Object[] formatArgs = {nameList};
                    String title = this.strings.getString(R.string.microg_uninstall_title);
                    String message = this.strings.getFormattedString(R.string.microg_uninstall_message, formatArgs);
                    String confirmText = this.strings.getString(R.string.microg_uninstall_confirm);
                    UpdateAction updateAction = new UpdateAction(pkg, true);
                    DismissDialogAction dismissAction = DismissDialogAction.INSTANCE;
                    // Flags 160 (128 + 32) drop the dismiss label but keep the outside tap.
                    // Confirming sends UpdateAction with force true, and dismissing sends
                    // DismissDialogAction.
                    showDialogWithActions(this, title, message, updateAction, dismissAction, confirmText, null, 160);
                    return;
                }
            }
            // This point is reached for any other package, when the warning is confirmed, or when
            // no matching installed app was found.
            AppActionContinuation uninstallTask = new AppActionContinuation(this, pkg, null, (byte) 3);
            CoroutineUtils.launch(this.viewModelScope, null, null, uninstallTask, 3);
        } else if (action instanceof ReinstallAction) {
            // Only asks for confirmation, and nothing happens when the state is not a list or the
            // package is not in it. The confirm step arrives later as ReinstallConfirmedAction.
            String pkg = ((ReinstallAction) action).packageName;
            String version = ((ReinstallAction) action).version;
            AppState state = (AppState) this.state.getValue();
            if (state instanceof AppBlocState) {
                List apps = ((AppBlocState) state).apps;
                AppInfo app = null;
                Iterator it = apps.iterator();
                while (true) {
                    if (!it.hasNext()) break;
                    Object next = it.next();
                    if (Intrinsics.areEqual(((AppInfo) next).packageName, pkg)) {
                        app = (AppInfo) next;
                        break;
                    }
                }
                if (app != null) {
                    String title = this.strings.getString(R.string.reinstall_confirmation_title);
                    String message = this.strings.getFormattedString(R.string.reinstall_confirmation_message, app.title);
                    handleAction(new ConfirmDialogAction(title, message, new ReinstallConfirmedAction(pkg, version)));
                }
            }
        } else if (action instanceof ReinstallConfirmedAction) {
            // Uses the package name and source from the list entry but the version from the
            // action.
            String pkg = ((ReinstallConfirmedAction) action).packageName;
            String version = ((ReinstallConfirmedAction) action).version;
            dismissDialog();
            AppBlocState listState = this.state.getValue() instanceof AppBlocState ? (AppBlocState) this.state.getValue() : null;
            AppInfo app = null;
            if (listState != null) {
                List apps = listState.apps;
                if (apps != null) {
                    for (Object obj : apps) {
                        if (Intrinsics.areEqual(((AppInfo) obj).packageName, pkg)) {
                            app = (AppInfo) obj;
                            break;
                        }
                    }
                }
            }
            if (app == null) {
                // A package missing from the list is only logged; the user gets no message.
                Log.w("AppBloc", "reinstallApp: app not found in state — " + pkg + " (" + version + ")");
            } else {
                setErrorMessage(this.strings.getString(R.string.reinstall_started));
                DownloadResetter.startDownload(this, app.packageName, version, app.source);
            }
        } else if (action instanceof LaunchAction) {
            String pkg = ((LaunchAction) action).packageName;
            AppActionContinuation launchTask = new AppActionContinuation(this, pkg, null, (byte) 0);
            CoroutineUtils.launch(this.viewModelScope, null, null, launchTask, 3);
        } else if (action instanceof UnsupportedAction) {
            throw null;
        } else if (action instanceof ConfirmDialogAction) {
            // Shown through showDialogWithActions with flags 240 (128 + 64 + 32 + 16): both labels
            // are null, an outside tap does not dismiss, and dismissing sends DismissDialogAction.
            String title = ((ConfirmDialogAction) action).title;
            String message = ((ConfirmDialogAction) action).message;
            showDialogWithActions(this, title, message, ((ConfirmDialogAction) action).action, DismissDialogAction.INSTANCE, null, null, 240);
        } else if (action instanceof DismissDialogAction) {
            dismissDialog();
        } else if (action instanceof SetStatusAction) {
            // The dialog is closed before the status is written, so a queued dialog may open
            // before the row changes.
            dismissDialog();
            AppBlocUtils.setAppStatus(this, ((SetStatusAction) action).packageName, ((SetStatusAction) action).status);
        } else if (action instanceof SaveSettingsAction) {
            AppConfig newSettings = ((SaveSettingsAction) action).settings;
            Log.i("AppBloc", "=== SAVE SETTINGS START ===");

            // The old config must be read before saveAppConfig overwrites it; the patchUpdates,
            // debugMode and language comparisons below depend on it.
            AppConfig oldSettings = AppBlocUtils.loadConfigOrDefault(this);
            PreferencesManager prefs = this.preferences;

            prefs.saveAppConfig(newSettings);

            AppState current = (AppState) this.state.getValue();
            if (current instanceof AppBlocState) {
                // In LoadingState the new settings are saved to preferences but not put into the
                // state.
                this.state.setValue(AppBlocState.copy((AppBlocState) current, null, null, null, null, null, newSettings, false, null, false, 479));
            } else if (current instanceof ErrorState) {
                this.state.setValue(ErrorState.copy((ErrorState) current, null, newSettings, 3));
            } else if (!(current instanceof LoadingState)) {
                ContinuationIllegalStateException.fail();
                return;
            }

            // Each side effect below runs only when its setting actually changed between the old
            // and the new config.
            if (oldSettings.patchUpdates != newSettings.patchUpdates) {
                AppBlocUtils.refreshInstalledBuilds(this);
            }

            if (oldSettings.debugMode != newSettings.debugMode) {
                if (newSettings.debugMode) {
                    Log.i("AppBloc", "Debug mode enabled — starting log capture");
                    this.debugLog.startCapture();
                } else {
                    Log.i("AppBloc", "Debug mode disabled — stopping log capture");
                    Log.i("DebugLogManager", "Stopping logcat capture");
                    // The capture is stopped by destroying the logcat process and cancelling the
                    // collecting job, and both fields are set to null. The null job lets a later
                    // LoadConfigAction start a new capture.
                    Process process = this.debugLog.logcatProcess;
                    if (process != null) {
                        process.destroy();
                    }
                    this.debugLog.logcatProcess = null;
                    Job captureJob = this.debugLog.captureJob;
                    if (captureJob != null) {
                        captureJob.cancel(null);
                    }
                    this.debugLog.captureJob = null;
                }
            }

            // Exactly one of these happens: a language change switches the locale and shows no
            // saved message, and any other save shows the saved message.
            if (oldSettings.language != newSettings.language) {
                Context context = this.context;
                String code = newSettings.language.code;
                StringResources.setLocale(context, code);
            } else {
                setErrorMessage(this.strings.getString(R.string.configuration_saved));
            }
        } else if (action instanceof ResetSettingsAction) {
            Log.i("AppBloc", "=== RESET SETTINGS ===");

            AppConfig oldSettings = AppBlocUtils.loadConfigOrDefault(this);
            PreferencesManager prefs = this.preferences;

            // Defaults are saved first and put into the state after that, the same order the save
            // branch uses.
            AppConfig defaults = new AppConfig(511);
            prefs.saveAppConfig(defaults);

            AppState current = (AppState) this.state.getValue();
            if (current instanceof AppBlocState) {
                this.state.setValue(AppBlocState.copy((AppBlocState) current, null, null, null, null, null, defaults, false, null, false, 479));
            } else if (current instanceof ErrorState) {
                this.state.setValue(ErrorState.copy((ErrorState) current, null, defaults, 3));
            } else if (!(current instanceof LoadingState)) {
                ContinuationIllegalStateException.fail();
                return;
            }

            // Installed builds are refreshed only when the old config had patchUpdates off; debug
            // capture is always stopped and the locale is always forced to "en".
            if (!oldSettings.patchUpdates) {
                AppBlocUtils.refreshInstalledBuilds(this);
            }

            Log.i("DebugLogManager", "Stopping logcat capture");
            Process process = this.debugLog.logcatProcess;
            if (process != null) {
                process.destroy();
            }
            this.debugLog.logcatProcess = null;
            Job captureJob = this.debugLog.captureJob;
            if (captureJob != null) {
                captureJob.cancel(null);
            }
            this.debugLog.captureJob = null;
            setErrorMessage(this.strings.getString(R.string.settings_reset_to_defaults));
            // The locale is set last, after the reset message has been posted, and it is forced to
            // "en" whatever the old language was.
            StringResources.setLocale(this.context, "en");
        } else if (action instanceof LoadConfigAction) {
            // If reading preferences throws, a fallback AppConfig is used and construction goes
            // on. In LoadingState the config is not put into the state at all.
            AppConfig config;
            try {
                config = this.preferences.getAppConfig();
            } catch (Exception e) {
                Log.w("AppBloc", "Failed to load configuration, using fallback", e);
                config = new AppConfig(508);
            }

            AppState current = (AppState) this.state.getValue();
            if (current instanceof AppBlocState) {
                this.state.setValue(AppBlocState.copy((AppBlocState) current, null, null, null, null, null, config, false, null, false, 479));
            } else if (current instanceof ErrorState) {
                this.state.setValue(ErrorState.copy((ErrorState) current, null, config, 3));
            } else if (current instanceof LoadingState) {
                Log.d("AppBloc", "Config loaded during loading state, will apply when ready");
            } else {
                ContinuationIllegalStateException.fail();
                return;
            }

            if (config.debugMode) {
                Job captureJob = this.debugLog.captureJob;
                // Capture starts only when there is no job or the job is no longer active, so
                // loading the config again does not start a second capture.
                if (captureJob == null || !captureJob.isActive()) {
                    Log.i("AppBloc", "Debug mode was enabled — resuming log capture on startup");
                    this.debugLog.startCapture();
                }
            }
        } else if (action instanceof SearchAction) {
            // Search and clear-search change only a list state; in any other state they are
            // ignored.
            String query = ((SearchAction) action).query;
            AppState current = (AppState) this.state.getValue();
            if (current instanceof AppBlocState) {
                this.state.setValue(AppBlocState.copy((AppBlocState) current, null, query, null, null, null, null, false, null, false, 509));
            }
        } else if (action instanceof ClearSearchAction) {
            AppState current = (AppState) this.state.getValue();
            if (current instanceof AppBlocState) {
                this.state.setValue(AppBlocState.copy((AppBlocState) current, null, "", null, null, null, null, false, null, false, 509));
            }
        } else if (action instanceof FilterAction) {
            FilterOption filter = ((FilterAction) action).filter;
            AppState current = (AppState) this.state.getValue();
            if (current instanceof AppBlocState) {
                this.state.setValue(AppBlocState.copy((AppBlocState) current, null, null, filter, null, null, null, false, null, false, 507));
            }
            // The state update needs a list state, but the preference is written whatever the
            // state is, except that PROCESSING is never written.
            if (filter != FilterOption.PROCESSING) {
                PreferencesManager prefs = this.preferences;
                prefs.getClass();
                prefs.putStringPreference("list_filter", filter.name());
            }
        } else if (action instanceof SortAction) {
            SortOption sort = ((SortAction) action).sort;
            AppState current = (AppState) this.state.getValue();
            if (current instanceof AppBlocState) {
                this.state.setValue(AppBlocState.copy((AppBlocState) current, null, null, null, sort, null, null, false, null, false, 503));
            }
            PreferencesManager prefs = this.preferences;
            prefs.getClass();
            // The sort is written to preferences even when the state is not a list.
            prefs.putStringPreference("list_sort", sort.name());
        } else if (action instanceof ToggleFavoriteAction) {
            // Removing a favorite takes effect at once. Adding one only opens a confirmation
            // dialog whose callbacks are ConfirmFavoriteCallback and DismissFavoriteCallback.
            String pkg = ((ToggleFavoriteAction) action).packageName;
            AppBlocState listState = this.state.getValue() instanceof AppBlocState ? (AppBlocState) this.state.getValue() : null;
            if (listState != null) {
                List apps = listState.apps;
                AppInfo app = null;
                Iterator it = apps.iterator();
                while (true) {
                    if (!it.hasNext()) break;
                    Object next = it.next();
                    if (Intrinsics.areEqual(((AppInfo) next).packageName, pkg)) {
                        app = (AppInfo) next;
                        break;
                    }
                }
                if (app != null) {
                    if (app.favorite) {
                        // Remove from favorites by package name and by key
                        Set favs = CollectionsKt.toMutableSet((Iterable) PreferencesManager.parseCommaSeparated(this.preferences.getStringPreference("favorite_apps", "")));
                        favs.remove(pkg);
                        favs.remove(app.key);
                        this.preferences.saveFavorites(favs);
                        // Update the list in place
                        List updatedApps = new ArrayList(CollectionsKt.collectionSizeOrDefault(apps, 10));
                        Iterator it2 = apps.iterator();
                        while (it2.hasNext()) {
                            AppInfo item = (AppInfo) it2.next();
                            // Only the rows with the matching package are copied, and every other
                            // row is kept as the same object.
                            updatedApps.add(Intrinsics.areEqual(item.packageName, pkg) ? AppInfo.copy(item, null, null, null, 0.0f, false, false, 268431359) : item);
                        }
                        this.state.setValue(AppBlocState.copy(listState, updatedApps, null, null, null, null, null, false, null, false, 510));
                        setErrorMessage(this.strings.getString(R.string.favorite_removed));
                    } else {
                        // Show confirmation dialog before adding
                        String title = this.strings.getString(R.string.favorite_add_title);
                        String message = this.strings.getFormattedString(R.string.favorite_add_message, app.title);
                        // This dialog is put straight into the state and replaces any dialog being
                        // shown; it is not queued behind busy packages.
                        DialogState dialog = new DialogState(title, message, new ConfirmFavoriteCallback(this, pkg, (byte) 1), new DismissFavoriteCallback(this, (byte) 2), null, null, false, true);
                        this.state.setValue(AppBlocState.copy(listState, null, null, null, null, dialog, null, false, null, false, 495));
                    }
                }
            }
        } else if (action instanceof ProceedAction) {
            DownloadResetter.updateAll(this);
        } else if (action instanceof SelectInstalledAction) {
            // Keeps only the listed apps that have UPDATE_AVAILABLE. Example: names [a, b], where
            // b is UP_TO_DATE, queue only a.
            List packageNames = ((SelectInstalledAction) action).packageNames;
            AppState current = (AppState) this.state.getValue();
            if (current instanceof AppBlocState) {
                List apps = ((AppBlocState) current).apps;
                if (apps != null) {
                    ArrayList updateApps = new ArrayList();
                    Iterator it = apps.iterator();
                    while (it.hasNext()) {
                        Object next = it.next();
                        AppInfo app = (AppInfo) next;
                        if (packageNames.contains(app.packageName) && app.status == DownloadStatus.UPDATE_AVAILABLE) {
                            updateApps.add(next);
                        }
                    }
                    DownloadResetter.queueUpdates(this, updateApps);
                }
            }
        } else if (action instanceof ToggleMuteAction) {
            String pkg = ((ToggleMuteAction) action).packageName;
            AppBlocState listState = this.state.getValue() instanceof AppBlocState ? (AppBlocState) this.state.getValue() : null;
            if (listState != null) {
                List apps = listState.apps;
                AppInfo app = null;
                Iterator it = apps.iterator();
                while (true) {
                    if (!it.hasNext()) break;
                    Object next = it.next();
                    if (Intrinsics.areEqual(((AppInfo) next).packageName, pkg)) {
                        app = (AppInfo) next;
                        break;
                    }
                }
                if (app != null) {
                    // wasEnabled true adds the package to the muted list, and false removes it.
                    // Example: with muted "x,y", toggling y while its prompt is off removes y,
                    // saves "x" and copies the row with the prompt on.
                    boolean wasEnabled = app.updatePromptEnabled;
                    boolean nowEnabled = !wasEnabled;

                    Set muted = CollectionsKt.toMutableSet((Iterable) PreferencesManager.parseCommaSeparated(this.preferences.getStringPreference("update_prompt_muted_apps", "")));
                    if (!wasEnabled) {
                        muted.remove(pkg);
                    } else {
                        muted.add(pkg);
                    }
                    // Saved back as one comma-joined string, the same form that
                    // parseCommaSeparated reads.
                    this.preferences.putStringPreference("update_prompt_muted_apps", CollectionsKt.joinToString(muted, ",", "", "", -1, "...", null));
                    Log.i("AppBloc", "Update suggestions for " + pkg + ": " + (!wasEnabled ? "on" : "off"));

                    List updatedApps = new ArrayList(CollectionsKt.collectionSizeOrDefault(apps, 10));
                    Iterator it2 = apps.iterator();
                    while (it2.hasNext()) {
                        AppInfo item = (AppInfo) it2.next();
                        updatedApps.add(Intrinsics.areEqual(item.packageName, pkg) ? AppInfo.copy(item, null, null, null, 0.0f, false, nowEnabled, 268427263) : item);
                    }
                    this.state.setValue(AppBlocState.copy(listState, updatedApps, null, null, null, null, null, false, null, false, 510));
                    setErrorMessage(this.strings.getFormattedString(!wasEnabled ? R.string.update_prompt_unmuted : R.string.update_prompt_muted, app.title));
                }
            }
        } else if (action instanceof InstallSuggestionsAction) {
            List packageNames = ((InstallSuggestionsAction) action).packageNames;
            // Mark suggestions as shown
            this.preferences.putBooleanPreference("suggestions_shown", true);

            AppState current = (AppState) this.state.getValue();
            if (current instanceof AppBlocState) {
                List suggestions = ((AppBlocState) current).suggestions;
                List toInstall = null;
                if (suggestions != null) {
                    toInstall = new ArrayList();
                    for (Object obj : suggestions) {
                        if (packageNames.contains(((AppInfo) obj).packageName)) {
                            toInstall.add(obj);
                        }
                    }
                }
                if (toInstall == null) {
                    toInstall = EmptyList.INSTANCE;
                }
                // Clear suggestions from state
                this.state.setValue(AppBlocState.copy((AppBlocState) current, null, null, null, null, null, null, false, null, false, 383));
                Log.i("AppBloc", "Installing " + toInstall.size() + " suggested app(s)");
                DownloadResetter.queueDownloadsWithDefaults(this, toInstall, 6);
            }
        } else if (action instanceof DismissSuggestionsAction) {
            // Mark suggestions as shown and clear the current ones
            this.preferences.putBooleanPreference("suggestions_shown", true);

            AppState current = (AppState) this.state.getValue();
            if (current instanceof AppBlocState) {
                this.state.setValue(AppBlocState.copy((AppBlocState) current, null, null, null, null, null, null, false, null, false, 383));
            }
        } else if (action instanceof AppSourceAction) {
            boolean showCommunityApps = ((AppSourceAction) action).community;
            // Mark the app source as chosen
            this.preferences.putBooleanPreference("app_source_chosen", true);

            AppState current = (AppState) this.state.getValue();
            if (current instanceof AppBlocState) {
                // The new setting is built from the settings in the current state, not from
                // preferences, and then saved.
                AppConfig settings = AppConfig.copy(((AppBlocState) current).settings, showCommunityApps, 383);
                this.preferences.saveAppConfig(settings);
                Log.i("AppBloc", "App source chosen: community apps " + (showCommunityApps ? "shown" : "hidden"));
                this.state.setValue(AppBlocState.copy((AppBlocState) current, null, null, null, null, null, settings, false, null, false, 223));

                // Runs after the state holds the new settings, first the suggestions check and
                // then the update prompt check.
                AppBlocUtils.maybeShowSuggestions(this);
                AppBlocUtils.maybeShowUpdatePrompt(this);
            }
        } else {
            ContinuationIllegalStateException.fail();
        }
    }

    /**
     * Called when a package's removal is seen. A confirmation that was waiting for this package is
     * cancelled first.
     */
    public final void handleUninstalled(String packageName) {
        if (this.pendingConfirmations.remove(packageName)) {
            PackageInstallerHelper installer = this.sessionInstaller;
            installer.getClass();
            installer.cancelConfirmation(packageName);
        }
        // A stored pending-uninstall value means more work waits on this removal. It goes to
        // ReinstallAfterUninstall.start, and the return skips the NOT_INSTALLED status and the
        // completion message.
        String pending = (String) this.pendingUninstalls.remove(packageName);
        if (pending != null) {
            ReinstallAfterUninstall.start(this, packageName, pending);
            return;
        }
        // Only a removal with nothing waiting on it clears the recorded source, marks the row
        // NOT_INSTALLED and shows the completion message.
        this.installedSources.remove(packageName);

        AppBlocUtils.setAppStatus(this, packageName, DownloadStatus.NOT_INSTALLED);
        setErrorMessage(this.strings.getString(R.string.uninstallation_completed));
    }

    /**
     * Replaces the current dialog without queuing, and in LoadingState it changes nothing, so a
     * dialog set while loading is not kept.
     */
    public final void setDialog(DialogState dialog) {
        MutableStateFlow state = this.state;
        AppState current = (AppState) state.getValue();
        if (current instanceof AppBlocState) {
            state.setValue(AppBlocState.copy((AppBlocState) current, null, null, null, null, dialog, null, false, null, false, 495));
        } else if (current instanceof ErrorState) {
            state.setValue(ErrorState.copy((ErrorState) current, dialog, null, 5));
        } else if (!(current instanceof LoadingState)) {
            ContinuationIllegalStateException.fail();
        }
    }

    /**
     * Clears the bookkeeping first with forgetPackage. The row list is then rebuilt through
     * invalidatePackage, and that step needs a list state.
     */
    public final void removeApp(String packageName) {
        forgetPackage(packageName);
        AppBlocState listState = this.state.getValue() instanceof AppBlocState ? (AppBlocState) this.state.getValue() : null;
        if (listState != null) {
            List apps = AppBlocUtils.invalidatePackage(this, listState.apps, packageName);
            this.state.setValue(AppBlocState.copy(listState, apps, null, null, null, null, null, false, null, false, 510));
        }
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
        // Runs only while some confirmation is pending. Any earlier ResumeJob is cancelled first
        // so that at most one runs.
        if (!this.pendingConfirmations.isEmpty()) {
            Job existingJob = this.resumeJob;
            if (existingJob != null) {
                existingJob.cancel(null);
            }
            this.resumeJob = CoroutineUtils.launch(this.viewModelScope, null, null, new ResumeJob(this, null), 3);
        }
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        Log.i("AppBloc", "APP MOVED TO FOREGROUND — was backgrounded: " + this.wasBackgrounded);
        // wasBackgrounded is false on the first start after construction, so StartJob and the
        // permission check run only when the app comes back from the background.
        if (this.wasBackgrounded) {
            CoroutineUtils.launch(this.viewModelScope, null, null, new StartJob(this, null, (byte) 0), 3);
            if (this.pendingInstallPermission) {
                this.pendingInstallPermission = false;
                // The held list is emptied before the permission check, so the apps are either
                // queued once or dropped, never both.
                List held = this.heldDownloads;
                this.heldDownloads = EmptyList.INSTANCE;
                if (!held.isEmpty()) {
                    // canRequestPackageInstalls decides the outcome, not the value the user saw in
                    // the settings screen.
                    if (this.environment.packageManager.canRequestPackageInstalls()) {
                        Log.i("AppBloc", "[" + instanceTag + "] Install permission granted — resuming " + held.size() + " download(s)");
                        DownloadResetter.queueDownloadsWithDefaults(this, held, 4);
                    } else {
                        Log.i("AppBloc", "[" + instanceTag + "] Returned without the install permission — " + held.size() + " download(s) dropped");
                        setErrorMessage(this.strings.getString(R.string.install_permission_denied));
                    }
                }
            }
        }
        // Cleared on every start, so the next onStop must happen before the return path above runs
        // again.
        this.wasBackgrounded = false;
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
        Log.i("AppBloc", "APP MOVED TO BACKGROUND");
        // onStart reads this flag to decide whether to resume work.
        this.wasBackgrounded = true;
    }

    /**
     * Writes the same slot as setErrorMessage and also logs a warning; the message replaces any
     * unread one.
     */
    public final void showError(String message) {
        Log.w("AppBloc", "Showing error: " + message);
        MutableStateFlow errorStateFlow = this.errorState;
        errorStateFlow.getClass();
        errorStateFlow.setValue(message);
    }

    public final void showMessageDialog(String title, String message) {
        String closeText = this.strings.getString(R.string.close_button);
        // Flags 96 (64 + 32): no outside dismiss, and because 128 is not set, no dismiss button.
        // Only the close button closes the dialog, and the dialog is queued while another is shown
        // or a package is busy.
        showOrQueueDialog(this, title, message, DismissDialogAction.INSTANCE, null, closeText, 96);
    }

    /**
     * Same write as showError but without the log line; used for confirmations as well as errors.
     */
    public final void setErrorMessage(String message) {
        MutableStateFlow errorStateFlow = this.errorState;
        errorStateFlow.getClass();
        errorStateFlow.setValue(message);
    }
}
