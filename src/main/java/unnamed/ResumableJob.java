/*
 * Runs one of ten coroutine bodies, chosen by the stage byte, that react to events for the given
 * AppBloc: package install and removal broadcasts, uninstall outcomes, app-list refresh events,
 * and batches of download work updates. invoke passes the incoming value to create, which builds a
 * fresh job of the same stage holding that value in event, and then runs that job's invokeSuspend
 * straight away. Stages 3, 6 and 8 take a CoroutineScope and start collecting a flow in it, with a
 * new job of stage 2, 5 or 7 as the per-item handler. The bodies share state through AppBloc: its
 * state flow, pendingUpdates, pendingConfirmations, installedSources map and download tracker.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;
import androidx.core.content.pm.PackageInfoCompat;

import androidx.work.WorkInfo;

import com.pelbetix.net.revancedmanager.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

// One coroutine body per stage: package broadcasts, uninstall results, app list refreshes and download updates.
public final class ResumableJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the body in invoke, create and invokeSuspend: 0 handles package events, 1 uninstall
     * events, 2, 4, 5 and 7 refresh events, 3, 6 and 8 start flows, and anything else handles
     * download updates.
     */
    public final byte stage;
    public final AppBloc appBloc;

    /**
     * Value handed to create and read once by invokeSuspend; its expected type depends on stage,
     * and a value of the wrong type fails at the cast there.
     */
    public Object event;

    public ResumableJob(AppBloc appBloc,
        Continuation completion,
        byte stage) {
        super(2, completion);
        this.stage = stage;
        this.appBloc = appBloc;
    }


    /**
     * Each call builds a new job through create instead of reusing this one. The handler job
     * passed to onEach therefore keeps no per-item data, and every emitted item gets its own
     * event. Whatever invokeSuspend returns, Unit goes back to the caller. A value whose type
     * doesn't match the stage throws ClassCastException at the cast.
     */
    @Override
    public final Object invoke(Object value, Object continuation) {
        byte stage = this.stage;
        final Unit unit = Unit.INSTANCE;
        switch (stage) {
            case 0 -> {
                final PackageEvent packageEvent = (PackageEvent) value;
                final ResumableJob job = (ResumableJob) create((Continuation) continuation, packageEvent);
                job.invokeSuspend(unit);
                return unit;
            }
            case 1 -> {
                final UninstallEvent uninstallEvent = (UninstallEvent) value;
                final ResumableJob job = (ResumableJob) create((Continuation) continuation, uninstallEvent);
                job.invokeSuspend(unit);
                return unit;
            }
            case 2 -> {
                final RefreshEvent refreshEvent = (RefreshEvent) value;
                final ResumableJob job = (ResumableJob) create((Continuation) continuation, refreshEvent);
                job.invokeSuspend(unit);
                return unit;
            }
            case 3 -> {
                final CoroutineScope scope = (CoroutineScope) value;
                final ResumableJob job = (ResumableJob) create((Continuation) continuation, scope);
                job.invokeSuspend(unit);
                return unit;
            }
            case 4 -> {
                final RefreshEvent refreshEvent = (RefreshEvent) value;
                final ResumableJob job = (ResumableJob) create((Continuation) continuation, refreshEvent);
                job.invokeSuspend(unit);
                return unit;
            }
            case 5 -> {
                final RefreshEvent refreshEvent = (RefreshEvent) value;
                final ResumableJob job = (ResumableJob) create((Continuation) continuation, refreshEvent);
                job.invokeSuspend(unit);
                return unit;
            }
            case 6 -> {
                final CoroutineScope scope = (CoroutineScope) value;
                final ResumableJob job = (ResumableJob) create((Continuation) continuation, scope);
                job.invokeSuspend(unit);
                return unit;
            }
            case 7 -> {
                final RefreshEvent refreshEvent = (RefreshEvent) value;
                final ResumableJob job = (ResumableJob) create((Continuation) continuation, refreshEvent);
                job.invokeSuspend(unit);
                return unit;
            }
            case 8 -> {
                final CoroutineScope scope = (CoroutineScope) value;
                final ResumableJob job = (ResumableJob) create((Continuation) continuation, scope);
                job.invokeSuspend(unit);
                return unit;
            }
            default -> {
                final List<DownloadUpdate> list = (List) value;
                final ResumableJob job = (ResumableJob) create((Continuation) continuation, list);
                job.invokeSuspend(unit);
                return unit;
            }
        }
    }


    @Override
    public final Continuation create(Continuation completion, Object value) {
        // Every arm passes the same appBloc and keeps the stage. The exception is that any stage
        // outside 0–8 yields a job of stage 9, which invokeSuspend still routes to the
        // download-update body.
        byte stage = this.stage;
        AppBloc appBloc = this.appBloc;
        switch (stage) {
            case 0 -> {
                final ResumableJob job = new ResumableJob(appBloc, completion, (byte) 0);
                job.event = value;
                return job;
            }
            case 1 -> {
                final ResumableJob job = new ResumableJob(appBloc, completion, (byte) 1);
                job.event = value;
                return job;
            }
            case 2 -> {
                final ResumableJob job = new ResumableJob(appBloc, completion, (byte) 2);
                job.event = value;
                return job;
            }
            case 3 -> {
                final ResumableJob job = new ResumableJob(appBloc, completion, (byte) 3);
                job.event = value;
                return job;
            }
            case 4 -> {
                final ResumableJob job = new ResumableJob(appBloc, completion, (byte) 4);
                job.event = value;
                return job;
            }
            case 5 -> {
                final ResumableJob job = new ResumableJob(appBloc, completion, (byte) 5);
                job.event = value;
                return job;
            }
            case 6 -> {
                final ResumableJob job = new ResumableJob(appBloc, completion, (byte) 6);
                job.event = value;
                return job;
            }
            case 7 -> {
                final ResumableJob job = new ResumableJob(appBloc, completion, (byte) 7);
                job.event = value;
                return job;
            }
            case 8 -> {
                final ResumableJob job = new ResumableJob(appBloc, completion, (byte) 8);
                job.event = value;
                return job;
            }
            default -> {
                final ResumableJob job = new ResumableJob(appBloc, completion, (byte) 9);
                job.event = value;
                return job;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        final byte stage = this.stage;
        final LoadingState loading = LoadingState.INSTANCE;
        final Unit unit = Unit.INSTANCE;
        final AppBloc appBloc = this.appBloc;
        switch (stage) {
            case 0 -> {
                final Set pendingUpdates = appBloc.pendingUpdates;
                final String instanceTag = appBloc.instanceTag;
                final PackageEvent event = (PackageEvent) this.event;
                // throwOnFailure rethrows when the job is resumed with a failed Result, so no body
                // runs on a failed resume; every arm starts with the same call.
                ResultKt.throwOnFailure(result);
                // Added and replaced broadcasts share one path and differ only in which event type
                // the package name is read from.
                if (event instanceof PackageAddedEvent || event instanceof PackageReplacedEvent) {
                    String packageName;
                    if (event instanceof PackageAddedEvent) {
                        final PackageAddedEvent packageAddedEvent = (PackageAddedEvent) event;
                        packageName = packageAddedEvent.packageName;
                    } else {
                        if (!(event instanceof PackageReplacedEvent)) {
                            ContinuationIllegalStateException.throwIllegalState();
                            return null;
                        }
                        final PackageReplacedEvent packageReplacedEvent = (PackageReplacedEvent) event;
                        packageName = packageReplacedEvent.packageName;
                    }
                    Log.i("AppBloc", "[" + instanceTag + "] System event: Package installed/updated: " + packageName);
                    // The package leaves pendingUpdates before its version is read, so it is no
                    // longer pending even when no version can be read.
                    pendingUpdates.remove(packageName);
                    final String versionName = appBloc.environment.getVersionName(packageName);
                    // handlePackageInstalled runs only when the environment reports a version
                    // name; with null, the pending-set removal is the only change.
                    if (versionName != null) {
                        AppBlocOps.handlePackageInstalled(appBloc, packageName, versionName, "PACKAGE_ADDED broadcast");
                    }
                } else {
                    // Any PackageEvent other than added, replaced or removed ends in
                    // throwIllegalState and a null return.
                    if (!(event instanceof PackageRemovedEvent)) {
                        ContinuationIllegalStateException.throwIllegalState();
                        return null;
                    }
                    final String packageName = ((PackageRemovedEvent) event).packageName;
                    Log.i("AppBloc", "[" + instanceTag + "] System event: Package uninstalled: " + packageName);
                    // As with installs, the pending entry is dropped before the package name is
                    // passed to handleUninstalled.
                    pendingUpdates.remove(packageName);
                    appBloc.handleUninstalled(packageName);
                }
                return unit;
            }
            case 1 -> {
                final ResourceManager strings = appBloc.strings;
                final UninstallEvent event = (UninstallEvent) this.event;
                ResultKt.throwOnFailure(result);
                // Cancelled and failed uninstalls both call removeApp for the package before
                // messaging. A cancel sets a plain string through setErrorMessage, while a failure
                // goes through showError with the failure reason formatted into the string.
                if (event instanceof UninstallCancelled) {
                    final String packageName = ((UninstallCancelled) event).packageName;
                    Log.i("AppBloc", "Uninstall cancelled by user: ".concat(packageName));
                    appBloc.removeApp(packageName);
                    appBloc.setErrorMessage(strings.getString(R.string.uninstallation_cancelled));
                } else if (event instanceof UninstallFailed) {
                    final UninstallFailed uninstallFailed = (UninstallFailed) event;
                    final String packageName = uninstallFailed.packageName;
                    Log.w("AppBloc", "Uninstall failed: " + packageName + ", code=" + uninstallFailed.code);
                    appBloc.removeApp(packageName);
                    appBloc.showError(strings.getString(R.string.uninstallation_failed, new Object[]{uninstallFailed.reason}));
                } else if (event instanceof UninstallConfirmed) {
                    new Integer(Log.i("AppBloc", "Uninstall success confirmed via PackageInstaller: ".concat(((UninstallConfirmed) event).packageName)));
                } else {
                    if (!(event instanceof UninstallHandedOff)) {
                        ContinuationIllegalStateException.throwIllegalState();
                        return null;
                    }
                    final String packageName = ((UninstallHandedOff) event).packageName;
                    Log.i("AppBloc", "Uninstall handed to the system uninstaller: " + packageName);
                    // Only records the package in pendingConfirmations; no state changes here.
                    appBloc.pendingConfirmations.add(packageName);
                }
                return unit;
            }
            case 2 -> {
                final MutableStateFlow state = appBloc.state;
                final RefreshEvent event = (RefreshEvent) this.event;
                ResultKt.throwOnFailure(result);
                // Background refresh: an in-progress event leaves the state untouched, so the
                // current list stays as it is instead of switching to loading.
                if (event instanceof RefreshInProgress) {
                    return unit;
                }
                if (event instanceof RefreshSucceeded) {
                    // appsLoaded is set on every success, even when the state holds no list and
                    // nothing else changes.
                    appBloc.appsLoaded = true;
                    final Object value = state.getValue();
                    // Only a state that already holds a list is diffed; any other state is left as
                    // it is.
                    if (value instanceof AppBlocState) {
                        final AppRepository dataSource = appBloc.repository.dataSource;
                        final AppBlocState appBlocState = (AppBlocState) value;
                        final Iterable currentApps = appBlocState.apps;
                        final List refreshedApps = ((RefreshSucceeded) event).apps;
                        dataSource.getClass();
                        currentApps.getClass();
                        // Keeps the refreshed apps that are new or whose compared fields changed
                        final ArrayList updatedApps = new ArrayList();
                        Iterator iterator = refreshedApps.iterator();
                        while (iterator.hasNext()) {
                            final AppInfo appInfo = (AppInfo) iterator.next();
                            // Linear search of the current list for the first app with the same
                            // packageName. No match leaves next null, which marks the refreshed
                            // app as NEW. The work grows with the product of both list sizes.
                            final Iterator currentIterator = currentApps.iterator();
                            Object next;
                            while (true) {
                                if (currentIterator.hasNext()) {
                                    next = currentIterator.next();
                                    if (Intrinsics.areEqual(((AppInfo) next).packageName, appInfo.packageName)) {
                                        break;
                                    }
                                    continue;
                                } else {
                                    next = null;
                                    break;
                                }
                            }
                            final AppInfo previous = (AppInfo) next;
                            // Example: current [a v1, b v1], refreshed [a v1, b v2, c v1]. b is
                            // CHANGED, c is NEW, and the log reads "Found 2 updated apps out of 3
                            // total". Title and status are not compared.
                            if (previous == null || !Intrinsics.areEqual(previous.version, appInfo.version) || !Intrinsics.areEqual(previous.description, appInfo.description) || !Intrinsics.areEqual(previous.installName, appInfo.installName) || !Intrinsics.areEqual(previous.iconUrl, appInfo.iconUrl) || !Intrinsics.areEqual(previous.size, appInfo.size)) {
                                updatedApps.add(appInfo);
                                Log.d("AppRepositoryImpl", "App updated: " + appInfo.title + " - " + (previous == null ? "NEW" : "CHANGED"));
                            }
                        }
                        Log.i("AppRepositoryImpl", StringFormat.join("Found ", updatedApps.size(), " updated apps out of ", refreshedApps.size(), " total"));
                        // With no changed apps the state is not replaced. With any, the new state
                        // is built from the whole refreshed list, not only the changed apps, after
                        // favorites and then install states are applied to it.
                        if (!updatedApps.isEmpty()) {
                            final AppConfig config = AppBlocUtils.loadConfigOrDefault(appBloc);
                            final AppBlocState newState = AppBlocState.copy(appBlocState, AppBlocUtils.applyInstallStates(appBloc, AppBlocUtils.applyFavorites(appBloc, refreshedApps)), null, null, null, null, config, false, null, false, 478);
                            state.getClass();
                            state.setValue(newState);
                            final int size;
                            // The apps_updated message appears only for two or more changes, so a
                            // single changed app updates the list without a message. Example: 2
                            // changed apps gives the message formatted with 2.
                            if (updatedApps.size() > 1) {
                                final ResourceManager strings = appBloc.strings;
                                final Object[] args = new Object[1];
                                size = updatedApps.size();
                                args[0] = size;
                                appBloc.setErrorMessage(strings.getString(R.string.apps_updated, args));
                            }
                        }
                        // publishState runs after every diff of a listed state, whether or not
                        // anything changed.
                        AppBlocUtils.publishState(appBloc);
                    }
                } else {
                    // A failed background refresh only logs its cause; the current state stays.
                    if (!(event instanceof RefreshFailed)) {
                        ContinuationIllegalStateException.throwIllegalState();
                        return null;
                    }
                    final int logResult = Log.w("AppBloc", "Background refresh failed, keeping current state", ((RefreshFailed) event).cause);
                    new Integer(logResult);
                }
                return unit;
            }
            case 3 -> {
                final CoroutineScope scope = (CoroutineScope) this.event;
                ResultKt.throwOnFailure(result);
                final AppRepository dataSource = appBloc.repository.dataSource;
                dataSource.getClass();
                // The flow is cold, so nothing is fetched until launchIn starts collecting it in
                // scope. flowOn moves the source onto the IO dispatcher, while the stage 2 handler
                // runs in the scope's own context. launchIn returns at once, so this body ends
                // while collection goes on until the scope is cancelled.
                final Flow source = FlowKt.flow(new SuspendTaskContinuation(dataSource, (Continuation) null));
                final Object defaultDispatcher = Dispatchers.getDefault();
                FlowKt.launchIn(FlowKt.onEach(FlowKt.flowOn(source, Dispatchers.getIO()), new ResumableJob(appBloc, null, (byte) 2)), scope);
                return unit;
            }
            case 4 -> {
                final RefreshEvent event = (RefreshEvent) this.event;
                final MutableStateFlow state = appBloc.state;
                ResultKt.throwOnFailure(result);
                // Foreground load: unlike stage 2, an in-progress event switches the state to
                // LoadingState.
                if (event instanceof RefreshInProgress) {
                    state.getClass();
                    state.setValue(loading);
                } else if (event instanceof RefreshSucceeded) {
                    appBloc.appsLoaded = true;
                    final AppConfig config = AppBlocUtils.loadConfigOrDefault(appBloc);
                    final Object defaultState = AppBlocState.DEFAULT_STATE;
                    final List apps = AppBlocUtils.applyInstallStates(appBloc, AppBlocUtils.applyFavorites(appBloc, ((RefreshSucceeded) event).apps));
                    final FilterOption filter = AppBlocUtils.readListFilter(appBloc);
                    final SortOption sort = AppBlocUtils.readListSort(appBloc);
                    // The new state is built only from the apps, the stored filter and sort, and
                    // the config, so nothing from the previous state carries over.
                    final AppBlocState newState = new AppBlocState(apps, filter, sort, config);
                    state.getClass();
                    state.setValue(newState);
                    AppBlocUtils.publishState(appBloc);
                } else {
                    if (!(event instanceof RefreshFailed)) {
                        ContinuationIllegalStateException.throwIllegalState();
                        return null;
                    }
                    // A failure replaces the state with an ErrorState that carries the event
                    // message and the current config.
                    final AppConfig config = AppBlocUtils.loadConfigOrDefault(appBloc);
                    final ErrorState errorState = new ErrorState(((RefreshFailed) event).message, null, config);
                    state.getClass();
                    state.setValue(errorState);
                }
                return unit;
            }
            case 5 -> {
                final RefreshEvent event = (RefreshEvent) this.event;
                final MutableStateFlow state = appBloc.state;
                ResultKt.throwOnFailure(result);
                if (event instanceof RefreshInProgress) {
                    state.getClass();
                    state.setValue(loading);
                    // Besides showing loading, an in-progress event calls loadApps(false) while
                    // this flow keeps running.
                    AppBlocUtils.loadApps(appBloc, false);
                } else if (event instanceof RefreshSucceeded) {
                    final AppConfig config = AppBlocUtils.loadConfigOrDefault(appBloc);
                    final Object defaultState = AppBlocState.DEFAULT_STATE;
                    final List apps = ((RefreshSucceeded) event).apps;
                    AppBlocState newState = new AppBlocState(AppBlocUtils.applyInstallStates(appBloc, AppBlocUtils.applyFavorites(appBloc, apps)), AppBlocUtils.readListFilter(appBloc), AppBlocUtils.readListSort(appBloc), config);
                    state.getClass();
                    state.setValue(newState);
                    AppBlocUtils.publishState(appBloc);
                    // After the new state is published, a stage 0 ReloadTask is launched in
                    // viewModelScope.
                    CoroutineUtils.launch(appBloc.viewModelScope, null, null, new ReloadTask(appBloc, null, (byte) 0), 3);
                } else {
                    if (!(event instanceof RefreshFailed)) {
                        ContinuationIllegalStateException.throwIllegalState();
                        return null;
                    }
                    // A failure shows no error here; it falls back to loadApps(false).
                    AppBlocUtils.loadApps(appBloc, false);
                }
                return unit;
            }
            case 6 -> {
                final CoroutineScope scope = (CoroutineScope) this.event;
                ResultKt.throwOnFailure(result);
                final AppRepository dataSource = appBloc.repository.dataSource;
                dataSource.getClass();
                final Flow source = FlowKt.flow(new FetchUpdates(dataSource, null, (byte) 1));
                final Object defaultDispatcher = Dispatchers.getDefault();
                // Same wiring as stage 3, with FetchUpdates as the source and a stage 5 handler.
                FlowKt.launchIn(FlowKt.onEach(FlowKt.flowOn(source, Dispatchers.getIO()), new ResumableJob(appBloc, null, (byte) 5)), scope);
                return unit;
            }
            case 7 -> {
                final MutableStateFlow state = appBloc.state;
                final RefreshEvent event = (RefreshEvent) this.event;
                ResultKt.throwOnFailure(result);
                // Like stage 2, an observed in-progress event keeps the current state as it is.
                if (event instanceof RefreshInProgress) {
                    return unit;
                }
                if (event instanceof RefreshSucceeded) {
                    appBloc.appsLoaded = true;
                    final AppConfig config = AppBlocUtils.loadConfigOrDefault(appBloc);
                    final Object currentValue = state.getValue();
                    AppBlocState currentState;
                    // Any state that is not an AppBlocState counts as no current state for the
                    // fallbacks below.
                    if (currentValue instanceof AppBlocState) {
                        currentState = (AppBlocState) currentValue;
                    } else {
                        currentState = null;
                    }
                    final Object defaultState = AppBlocState.DEFAULT_STATE;
                    final List apps = AppBlocUtils.applyInstallStates(appBloc, AppBlocUtils.applyFavorites(appBloc, ((RefreshSucceeded) event).apps));
                    String searchQuery;
                    // The search query, sort and filter survive the refresh. Without a current
                    // list they fall back to "" and the stored preferences. The dialog, suggestions
                    // and showAppSource fall back to null and false.
                    if (currentState == null || (searchQuery = currentState.searchQuery) == null) {
                        searchQuery = "";
                    }
                    FilterOption filter;
                    if (currentState == null || (filter = currentState.filter) == null) {
                        filter = AppBlocUtils.readListFilter(appBloc);
                    }
                    SortOption sort;
                    if (currentState == null || (sort = currentState.sort) == null) {
                        sort = AppBlocUtils.readListSort(appBloc);
                    }
                    AppBlocState newState = new AppBlocState(apps, searchQuery, filter, sort, currentState != null ? currentState.dialog : null, config, false, currentState != null ? currentState.suggestions : null, currentState != null && currentState.showAppSource);
                    state.getClass();
                    state.setValue(newState);
                    AppBlocUtils.publishState(appBloc);
                } else {
                    if (!(event instanceof RefreshFailed)) {
                        ContinuationIllegalStateException.throwIllegalState();
                        return null;
                    }
                    final Object currentValue = state.getValue();
                    AppBlocState currentState;
                    if (currentValue instanceof AppBlocState) {
                        currentState = (AppBlocState) currentValue;
                    } else {
                        currentState = null;
                    }
                    // With a list showing, a copy of it replaces the state before the error is
                    // shown; with no list, the state is unchanged and only the error is shown.
                    if (currentState != null) {
                        final AppBlocState newState = AppBlocState.copy(currentState, null, null, null, null, null, null, false, null, false, 447);
                        state.getClass();
                        state.setValue(newState);
                    }
                    appBloc.showError(((RefreshFailed) event).message);
                }
                return unit;
            }
            case 8 -> {
                final CoroutineScope scope = (CoroutineScope) this.event;
                ResultKt.throwOnFailure(result);
                // Unlike stages 3 and 6 there is no flowOn, so the observed flow is produced and
                // handled in the scope's context.
                FlowKt.launchIn(FlowKt.onEach(appBloc.repository.appFlows.observe(true), new ResumableJob(appBloc, null, (byte) 7)), scope);
                return unit;
            }
            default -> {
                List<DownloadUpdate> updates = (List) this.event;
                ResultKt.throwOnFailure(result);
                Map installedSources = appBloc.installedSources;
                String instanceTag = appBloc.instanceTag;
                ResourceManager strings = appBloc.strings;
                DownloadTracker downloadTracker = appBloc.downloader;
                // Updates in the batch are handled one after another in list order, each on its
                // own path by work state.
                for (DownloadUpdate downloadUpdate : updates) {
                    WorkInfo.State downloadState = downloadUpdate.state;
                    String errorMessage = downloadUpdate.errorMessage;
                    String title = downloadUpdate.title;
                    UUID workId = downloadUpdate.workId;
                    String packageName = downloadUpdate.packageName;
                    // Ordinals follow WorkInfo.State order: ENQUEUED 0, RUNNING 1, SUCCEEDED 2,
                    // FAILED 3, BLOCKED 4, CANCELLED 5.
                    final int ordinal = downloadState.ordinal();
                    // Ordinals 0, 1 and 4 only report progress
                    if (ordinal != 0 && ordinal != 1 && ordinal != 4) {
                        if (ordinal == 2) {
                            final ConcurrentHashMap.KeySetView handledIds = downloadTracker.handledIds;
                            final ConcurrentHashMap.KeySetView requestedByUser = downloadTracker.requestedByUser;
                            // handledIds.add is true only the first time a work id is seen. When
                            // the same succeeded work id arrives again, it goes to
                            // DownloadResetter.reset instead of being installed a second time.
                            if (handledIds.add(workId)) {
                                // The title is recorded in installedSources under the package
                                // name; a null title leaves any earlier entry in place.
                                if (title != null) {
                                    installedSources.put(packageName, title);
                                }
                                String filePath = downloadUpdate.filePath;
                                File file;
                                if (filePath != null) {
                                    file = new File(filePath);
                                } else {
                                    file = null;
                                }
                                // A null path, or a file that no longer exists, takes the drop
                                // branch below.
                                if (file != null && file.exists()) {
                                    String workIdText = workId.toString();
                                    filePath.getClass();
                                    final AppInfo app = AppBlocUtils.findPreferredApp(appBloc, packageName);
                                    // remove both reads and clears the user-request flag, so later
                                    // updates for this package don't count as user-requested
                                    // unless the package is added again.
                                    boolean wasRequestedByUser = requestedByUser.remove(packageName);
                                    final AppManager environment = appBloc.environment;
                                    environment.getClass();
                                    // Package name and version code of the downloaded archive; null when unreadable
                                    ApkInfo apkInfo = null;
                                    try {
                                        PackageManager packageManager = environment.packageManager;
                                        PackageInfo packageArchiveInfo;
                                        // Android 13 (API 33) and newer use the PackageInfoFlags
                                        // overload and older versions the int-flag one; both pass
                                        // no flags.
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                            packageArchiveInfo = packageManager.getPackageArchiveInfo(filePath, PackageManager.PackageInfoFlags.of(0));
                                        } else {
                                            packageArchiveInfo = packageManager.getPackageArchiveInfo(filePath, 0);
                                        }
                                        // A null PackageInfo or package name means the archive
                                        // could not be parsed, and apkInfo stays null.
                                        if ((packageArchiveInfo != null ? packageArchiveInfo.packageName : null) == null) {
                                            Log.w("AppManager", "Could not parse APK (missing, truncated or not a package): " + filePath + " exists=" + new File(filePath).exists() + " size=" + new File(filePath).length());
                                        } else {
                                            String archivePackageName = packageArchiveInfo.packageName;
                                            archivePackageName.getClass();
                                            long archiveVersionCode = PackageInfoCompat.getLongVersionCode(packageArchiveInfo);
                                            apkInfo = new ApkInfo(archivePackageName, archiveVersionCode);
                                        }
                                    } catch (Exception e) {
                                        Log.w("AppManager", "Failed to read APK info: ".concat(filePath), e);
                                    }
                                    // alreadyInstalled has three values. It is null when the APK
                                    // is unreadable, FALSE when the package is not installed or
                                    // its installed version code is lower, and TRUE when the
                                    // installed code is equal or higher. Example: installed 105
                                    // with an APK of 105 gives TRUE; an APK of 106 gives FALSE.
                                    Object alreadyInstalled;
                                    if (apkInfo == null) {
                                        Log.w("AppManager", "isApkAlreadyInstalled(" + filePath + "): APK unreadable -> null");
                                        alreadyInstalled = null;
                                    } else {
                                        long apkVersionCode = apkInfo.versionCode;
                                        String apkPackageName = apkInfo.packageName;
                                        PackageInfo installedInfo = environment.queryPackageInfo(apkPackageName);
                                        if (installedInfo == null) {
                                            Log.d("AppManager", "isApkAlreadyInstalled(" + apkPackageName + "): not installed -> false (apk versionCode=" + apkVersionCode + ")");
                                            alreadyInstalled = Boolean.FALSE;
                                        } else {
                                            long installedVersionCode = PackageInfoCompat.getLongVersionCode(installedInfo);
                                            boolean upToDate;
                                            if (installedVersionCode >= apkVersionCode) {
                                                upToDate = true;
                                            } else {
                                                upToDate = false;
                                            }
                                            Log.d("AppManager", "isApkAlreadyInstalled(" + apkPackageName + "): installed=" + installedVersionCode + " apk=" + apkVersionCode + " -> " + upToDate);
                                            alreadyInstalled = upToDate;
                                        }
                                    }
                                    // The size is used only in the log lines; if reading the
                                    // length throws, -1 is logged.
                                    Object apkSizeResult;
                                    try {
                                        apkSizeResult = new File(filePath).length();
                                    } catch (Throwable t) {
                                        apkSizeResult = new Result.Failure(t);
                                    }
                                    Long unknownSize = -1L;
                                    if (apkSizeResult instanceof Result.Failure) {
                                        apkSizeResult = unknownSize;
                                    }
                                    long apkSize = ((Number) apkSizeResult).longValue();
                                    // A download that the user did not request is skipped when
                                    // alreadyInstalled is TRUE or null. A user request, a missing
                                    // package or a newer APK queues the install. Example: a
                                    // background download with 105 installed and an APK of 105 is
                                    // skipped; the same with an APK of 106 is queued.
                                    if (!wasRequestedByUser && !Intrinsics.areEqual(alreadyInstalled, Boolean.FALSE)) {
                                        if (alreadyInstalled == null) {
                                            // The text replaces null only for the log line.
                                            alreadyInstalled = "null (APK unreadable)";
                                        }
                                        Log.i("AppBloc", StringFormat.startBuilder("[", instanceTag, "] Replayed download installs nothing new, skipping: ", packageName, " work=").append(workIdText).append(" wasRequestedByUser=false isApkAlreadyInstalled=").append(alreadyInstalled).append(" apkSize=").append(apkSize).toString());
                                        // The skip path releases the tracker and deletes the APK
                                        // unless auto_delete_apk_enabled is off (it defaults to
                                        // on). It then resets status to the install status and
                                        // progress to 0.
                                        downloadTracker.release();
                                        if (appBloc.preferences.getSharedPreferences().getBoolean("auto_delete_apk_enabled", true)) {
                                            AppBlocOps.deleteApkFile(appBloc, packageName);
                                        }
                                        AppBlocUtils.setAppStatus(appBloc, packageName, AppBlocUtils.getInstallStatus(appBloc, packageName));
                                        AppBlocUtils.setAppProgress(appBloc, packageName, 0.0f);
                                    } else {
                                        if (alreadyInstalled == null) {
                                            alreadyInstalled = "null";
                                        }
                                        StringBuilder builder = StringFormat.startBuilder("[", instanceTag, "] Download completed, queueing for installation: ", packageName, " -> ");
                                        StringFormat.appendAll(builder, filePath, " work=", workIdText, " wasRequestedByUser=");
                                        Log.i("AppBloc", builder.append(wasRequestedByUser).append(" isApkAlreadyInstalled=").append(alreadyInstalled).append(" apkSize=").append(apkSize).toString());
                                        String installName;
                                        // The install name falls back to the package name when no
                                        // preferred app or no installName is found.
                                        if (app == null || (installName = app.installName) == null) {
                                            installName = packageName;
                                        }
                                        AppBlocOps.queueInstall(appBloc, packageName, filePath, installName);
                                        // The completion notice is sent through setErrorMessage,
                                        // the same call used for the other plain messages in this
                                        // class.
                                        appBloc.setErrorMessage(strings.getString(R.string.download_completed_installing));
                                    }
                                } else {
                                    String workIdText = workId.toString();
                                    boolean wasRequestedByUser = requestedByUser.remove(packageName);
                                    if (filePath == null) {
                                        filePath = "<none reported>";
                                    }
                                    StringBuilder builder = StringFormat.startBuilder("[", instanceTag, "] Completed download has no file, dropping: ", packageName, " work=");
                                    StringFormat.appendAll(builder, workIdText, " filePath=", filePath, " wasRequestedByUser=");
                                    Log.w("AppBloc", builder.append(wasRequestedByUser).toString());
                                    AppBlocUtils.setAppStatus(appBloc, packageName, AppBlocUtils.getInstallStatus(appBloc, packageName));
                                    AppBlocUtils.setAppProgress(appBloc, packageName, 0.0f);
                                    downloadTracker.release();
                                    // For a missing file, status and progress are reset and the
                                    // tracker is released either way, but only a user-requested
                                    // download shows an error.
                                    if (wasRequestedByUser) {
                                        appBloc.showError(strings.getString(R.string.download_file_missing));
                                    }
                                }
                            } else {
                                DownloadResetter.reset(appBloc, packageName, title);
                            }
                        } else if (ordinal == 3) {
                            // A failure is reported once per work id; a repeated failure update
                            // only resets.
                            if (downloadTracker.handledIds.add(workId)) {
                                Log.e("AppBloc", StringFormat.startBuilder("Download work ", workId.toString(), " FAILED: ", packageName, " raw=").append(errorMessage).toString());
                                String failureMessage;
                                // Memory phrases are checked before "space", ignoring case.
                                // Example: "No space left on device" gives the storage message,
                                // while an OutOfMemoryError text that also contains "space" gives
                                // the memory message. A null message falls through to the generic
                                // message with "Unknown error".
                                if ((errorMessage != null && StringsKt.contains(errorMessage, "insufficient memory", true)) || (errorMessage != null && StringsKt.contains(errorMessage, "OutOfMemoryError", true))) {
                                    failureMessage = strings.getString(R.string.download_failed_memory);
                                } else if (errorMessage != null && StringsKt.contains(errorMessage, "space", true)) {
                                    failureMessage = strings.getString(R.string.download_failed_storage);
                                } else {
                                    if (errorMessage == null) {
                                        errorMessage = "Unknown error";
                                    }
                                    failureMessage = strings.getString(R.string.download_failed, errorMessage);
                                }
                                Log.e("AppBloc", StringFormat.startBuilder("[", instanceTag, "] Download failed: ", packageName, " - ").append(failureMessage).toString());
                                downloadTracker.getClass();
                                // The failed download no longer counts as user-requested for later
                                // updates.
                                downloadTracker.requestedByUser.remove(packageName);
                                AppBlocUtils.setAppStatus(appBloc, packageName, AppBlocUtils.getInstallStatus(appBloc, packageName));
                                AppBlocUtils.setAppProgress(appBloc, packageName, 0.0f);
                                appBloc.showError(failureMessage);
                                downloadTracker.release();
                            } else {
                                DownloadResetter.reset(appBloc, packageName, title);
                            }
                        } else if (ordinal == 5) {
                            // Cancellation logs once per work id, but reset runs on every
                            // cancelled update, the first one included, unlike success and
                            // failure.
                            if (downloadTracker.handledIds.add(workId)) {
                                Log.i("AppBloc", StringFormat.join("Download work ", workId.toString(), " CANCELLED: ", packageName, " (feedback handled at the cancel site)"));
                            }
                            DownloadResetter.reset(appBloc, packageName, title);
                        } else {
                            ContinuationIllegalStateException.throwIllegalState();
                            return null;
                        }
                    } else {
                        // Progress path: the title is recorded, and status moves to DOWNLOADING
                        // only when a matching app exists and isn't already downloading. Progress
                        // is set even when no app matched.
                        if (title != null) {
                            installedSources.put(packageName, title);
                        }
                        final AppInfo app = AppBlocUtils.findPreferredApp(appBloc, packageName);
                        final DownloadStatus status;
                        if (app != null) {
                            status = app.status;
                        } else {
                            status = null;
                        }
                        if (status != null) {
                            final DownloadStatus downloading = DownloadStatus.DOWNLOADING;
                            if (status != downloading) {
                                AppBlocUtils.setAppStatus(appBloc, packageName, downloading);
                            }
                        }
                        AppBlocUtils.setAppProgress(appBloc, packageName, downloadUpdate.progress);
                    }
                }
                return unit;
            }
        }
    }
}
