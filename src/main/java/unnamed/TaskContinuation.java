/*
 * One suspend-lambda class serves seven bodies, chosen by caseIndex. Case 0 logs download state
 * changes and 1 swaps a stored update job; 2 streams logcat into daily files, and 3 runs a
 * blocking task bound to the scope's job. Cases 4 and 5 react to activity and bloc state, and the
 * rest run a function under a separate job and wait for its outcome. create makes a fresh instance
 * for the same case, invoke calls create then invokeSuspend, and invokeSuspend runs the chosen
 * body.
 */
package unnamed;

import android.util.Log;

import com.pelbetix.net.revancedmanager.MainActivity;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;

import androidx.work.WorkInfo;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlin.text.Charsets;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Incomplete;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.JobSupportKt;

import sun.misc.Unsafe;

public final class TaskContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Cases 0 to 5 have their own branches in create, invoke and invokeSuspend; every other value
     * takes the default branch, which treats source as a Function2.
     */
    public final byte caseIndex;
    /**
     * Its type depends on caseIndex: e.g. DownloadTracker for 0, TaskHolder for 1 and AppBloc for
     * 4 and 5.
     */
    public final Object source;

    /**
     * For most cases this is the argument passed to create; for 4 and 5 it is fixed at
     * construction and copied into each new instance.
     */
    public Object value;

    /**
     * Used by every case except 4 and 5; create fills value afterwards.
     */
    public TaskContinuation(Object source, Continuation continuation, byte caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.source = source;
    }

    /**
     * Used by cases 4 and 5, where value is bound up front instead of taken from the argument.
     */
    public TaskContinuation(Object value, AppBloc source, Continuation continuation, byte caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.value = value;
        this.source = source;
    }

    /**
     * Cases 1, 3 and default return what invokeSuspend returns: the Boolean, the task's result or
     * the awaited outcome. Cases 0, 2, 4 and 5 return Unit whatever the body produced.
     */
    @Override
    public final Object invoke(Object value, Object completion) {
        byte caseIndex = this.caseIndex;
        Unit unit = Unit.INSTANCE;

        switch (caseIndex) {
            case 0:
                ((TaskContinuation) this.create((Continuation) completion, (List) value)).invokeSuspend(unit);
                return unit;
            case 1:
                return ((TaskContinuation) this.create((Continuation) completion, (CoroutineScope) value)).invokeSuspend(unit);
            case 2:
                ((TaskContinuation) this.create((Continuation) completion, (CoroutineScope) value)).invokeSuspend(unit);
                return unit;
            case 3:
                return ((TaskContinuation) this.create((Continuation) completion, (CoroutineScope) value)).invokeSuspend(unit);
            case 4:
                ((TaskContinuation) this.create((Continuation) completion, (CoroutineScope) value)).invokeSuspend(unit);
                return unit;
            case 5:
                ((TaskContinuation) this.create((Continuation) completion, (CoroutineScope) value)).invokeSuspend(unit);
                return unit;
            default:
                return ((TaskContinuation) this.create((Continuation) completion, (CoroutineScope) value)).invokeSuspend(unit);
        }
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        byte caseIndex = this.caseIndex;
        Object source = this.source;
        switch (caseIndex) {
            case 0: {
                TaskContinuation continuation = new TaskContinuation((DownloadTracker) source, completion, (byte) 0);
                continuation.value = value;
                return continuation;
            }
            case 1: {
                TaskContinuation continuation = new TaskContinuation((TaskHolder) source, completion, (byte) 1);
                continuation.value = value;
                return continuation;
            }
            case 2: {
                TaskContinuation continuation = new TaskContinuation((DebugLogManager) source, completion, (byte) 2);
                continuation.value = value;
                return continuation;
            }
            case 3: {
                TaskContinuation continuation = new TaskContinuation((BlockingTask) source, completion, (byte) 3);
                continuation.value = value;
                return continuation;
            }
            case 4:
                return new TaskContinuation((MainActivity) this.value, (AppBloc) source, completion, (byte) 4);
            case 5:
                return new TaskContinuation((AppBlocState) this.value, (AppBloc) source, completion, (byte) 5);
            default: {
                TaskContinuation continuation = new TaskContinuation((Function2) source, completion, (byte) 6);
                continuation.value = value;
                return continuation;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            byte caseIndex = this.caseIndex;
            Unit unit = Unit.INSTANCE;
            Object source = this.source;
            switch (caseIndex) {
                // Logs transitions only; e.g. an id first seen as ENQUEUED with progress p logs
                // "Work <id> <tag>: new -> ENQUEUED progress=p".
                case 0: {
                    Iterable infos = (List) this.value;
                    ResultKt.throwOnFailure(result);
                    DownloadTracker tracker = (DownloadTracker) source;
                    for (DownloadUpdate info : (Iterable<DownloadUpdate>) infos) {
                        ConcurrentHashMap states = tracker.states;
                        UUID id = info.id;
                        WorkInfo.State newState = info.state;
                        // put stores the new state before the comparison, so the map holds the
                        // latest state even when nothing is logged.
                        Object oldState = (WorkInfo.State) states.put(id, newState);
                        if (oldState == newState) {
                            continue;
                        }
                        // Progress is appended for every state except RUNNING.
                        String progress = newState == WorkInfo.State.RUNNING ? "" : " progress=" + info.progress;
                        String idText = id.toString();
                        String tag = info.tag;
                        if (oldState == null) {
                            oldState = "new";
                        }
                        StringBuilder message = new StringBuilder();
                        message.append("Work ");
                        message.append(idText);
                        message.append(" ");
                        message.append(tag);
                        message.append(": ");
                        Log.i("AppDownloadManager",
                                message.append(oldState).append(" -> ").append(newState).append(progress).toString());
                        // Finished ids leave the map, so a later update with the same id is logged
                        // as coming from new.
                        if (newState.isFinished()) {
                            states.remove(id);
                        }
                    }
                    return unit;
                }
                // getAndSet clears the slot and hands the previous job to the new FetchUpdates
                // launch; the body's result is a Boolean telling whether newJob was stored.
                case 1: {
                    ResultKt.throwOnFailure(result);
                    CoroutineScope scope = (CoroutineScope) this.value;

                    TaskHolder holder = (TaskHolder) source;
                    Job previousJob = (Job) holder.jobRef.getAndSet(null);
                    AtomicReference jobRef = holder.jobRef;
                    Job newJob = CoroutineUtils.launch(scope, null, null, new FetchUpdates(previousJob, holder, null, (byte) 2), 3);
                    boolean stored = false;
                    // Publish the new job unless another one was stored meanwhile.
                    while (true) {
                        if (jobRef.compareAndSet(null, newJob)) {
                            stored = true;
                        } else if (jobRef.get() == null) {
                            continue;
                        }
                        // false means another job filled the slot first; newJob keeps running and
                        // is not cancelled here.
                        return stored;
                    }
                }
                // Streams this process's logcat output into today's log file until the scope is
                // inactive or the stream ends; the process is kept in manager.logcatProcess for
                // the cleanup below.
                case 2: {
                    DebugLogManager manager = (DebugLogManager) source;
                    CoroutineScope scope = (CoroutineScope) this.value;
                    ResultKt.throwOnFailure(result);

                    try {
                        String pid = String.valueOf(android.os.Process.myPid());
                        // Limits output to this process id, shows every tag at verbose level with
                        // timestamps, and merges stderr into the same stream.
                        Process process = manager.logcatProcess = new ProcessBuilder("logcat", "-v", "time", "--pid",
                                pid, "*:V").redirectErrorStream(true).start();
                        String lastDate = DebugLogManager.formatToday();
                        // The first file opens in append mode, so a restart on the same day adds a
                        // new session header to the existing file.
                        BufferedWriter writer = new BufferedWriter(new FileWriter(manager.getTodayLogFile(), true), 8192);
                        try {
                            manager.writeSessionHeader(writer);
                            InputStream input = process.getInputStream();
                            BufferedReader reader = new BufferedReader(new InputStreamReader(input, Charsets.UTF_8), 8192);
                            try {
                                // isActive is checked only between lines and readLine blocks, so
                                // cancellation takes effect once the next line arrives or the
                                // stream ends.
                                while (CoroutineScopeKt.isActive(scope)) {
                                    String line = reader.readLine();
                                    if (line == null) {
                                        break;
                                    }

                                    String today = DebugLogManager.formatToday();
                                    // Start a fresh log file when the date changes.
                                    if (!today.equals(lastDate)) {
                                        writer.close();
                                        // The new day's file opens with append false, replacing
                                        // any content for that date; writer is reassigned, so the
                                        // finally below closes whichever file is current.
                                        writer = new BufferedWriter(new FileWriter(manager.getTodayLogFile(), false), 8192);
                                        manager.writeSessionHeader(writer);
                                        manager.deleteOldLogs();
                                        lastDate = today;
                                    }

                                    writer.write(line);
                                    writer.newLine();
                                    // Flushing each line keeps the file up to date while capture
                                    // runs.
                                    writer.flush();
                                }
                            } catch (Throwable e) {
                                // closeFinally closes the reader and adds any close failure to e
                                // as suppressed before e is rethrown.
                                CloseableKt.closeFinally(reader, e);
                                throw e;
                            }
                            reader.close();
                        } finally {
                            writer.close();
                        }
                    } catch (Exception e) {
                        // An Exception ends capture with a log entry instead of failing the
                        // coroutine; an Error still propagates after the finally block.
                        Log.e("DebugLogManager", "Log capture error", e);
                    } finally {
                        // Runs on every exit path, so the logcat process is destroyed and the
                        // field cleared even after an error.
                        Process logcat = manager.logcatProcess;
                        if (logcat != null) {
                            logcat.destroy();
                        }
                        manager.logcatProcess = null;
                    }
                    return unit;
                }
                // Runs task.run() on the calling thread while bound to the scope's job through
                // invokeOnCompletion. An InterruptedException from it becomes a
                // CancellationException with the interruption as its cause.
                case 3: {
                    CoroutineScope scope = (CoroutineScope) this.value;
                    ResultKt.throwOnFailure(result);
                    CoroutineContext context = scope.getCoroutineContext();
                    BlockingTask task = (BlockingTask) source;

                    try {
                        // Lets the handler below catch InterruptedException.
                        if (false) {
                            throw (InterruptedException) null;
                        }
                        BlockingCoroutine coroutine = new BlockingCoroutine();
                        coroutine.job = JobKt.getJob(context).invokeOnCompletion(true, true, coroutine);

                        while (true) {
                            Unsafe unsafe = UnsafeHolder.unsafe;
                            long stateOffset = BlockingCoroutine.stateOffset;
                            int state = unsafe.getIntVolatile(coroutine, stateOffset);
                            // States 0, 2 and 3 go on to run the task; any other state goes to
                            // throwStateError.
                            if (state != 0) {
                                if (state != 2 && state != 3) {
                                    BlockingCoroutine.throwStateError(state);
                                    throw null;
                                }
                            } else if (!unsafe.compareAndSwapInt(coroutine, stateOffset, state, 0)) {
                                continue;
                            }

                            try {
                                // cleanup runs whether run returns or throws.
                                return task.run();
                            } finally {
                                coroutine.cleanup();
                            }
                        }
                    } catch (InterruptedException e) {
                        throw new CancellationException("Blocking call was interrupted due to parent cancellation")
                                .initCause(e);
                    }
                }
                // The flag is reset first, so each request is handled once. The update runs at
                // once when the bloc holds an AppBlocState with apps loaded; otherwise only
                // updateAllPending is set.
                case 4: {
                    ResultKt.throwOnFailure(result);
                    MainActivity activity = (MainActivity) this.value;
                    MutableState state = activity.updateAllState;
                    if ((Boolean) state.getValue()) {
                        state.setValue(Boolean.FALSE);
                        AppBloc bloc = (AppBloc) source;
                        if (bloc.state.getValue() instanceof AppBlocState && bloc.appsLoaded) {
                            DownloadResetter.updateAll(bloc);
                        } else {
                            bloc.updateAllPending = true;
                        }
                    }
                    return unit;
                }
                case 5: {
                    ResultKt.throwOnFailure(result);
                    AppBlocState state = (AppBlocState) this.value;
                    // e.g. filter PROCESSING with pendingCount 0 dispatches FilterAction(ALL); a
                    // null state or any other filter does nothing.
                    if ((state != null ? state.filter : null) == FilterOption.PROCESSING && state.pendingCount() == 0) {
                        AppBloc bloc = (AppBloc) source;
                        bloc.handleAction(new FilterAction(FilterOption.ALL));
                    }
                    return unit;
                }
                // Runs the source function through wrapper under a new job, then yields its
                // outcome. While receiver is incomplete it waits through runBlocking and returns
                // that result, retrying if interrupted. If receiver already finished, its value is
                // unboxed or its failure rethrown.
                default: {
                    ResultKt.throwOnFailure(result);
                    CoroutineContext.Element element = ((CoroutineScope) this.value).getCoroutineContext().get(Job.Key);
                    // Throws NullPointerException when the scope's context has no Job.
                    element.getClass();
                    Job parent = (Job) element;
                    ValueJob receiver = new CompletableJobImpl(true);
                    receiver.attachParent(null);

                    ContinuationWrapper wrapper = new ContinuationWrapper(receiver, (Function2) source, null, (byte) 17);
                    // UNDISPATCHED starts wrapper on this thread right away, so a function that
                    // completes without suspending has finished receiver before the loop checks
                    // it.
                    CoroutineUtils.startCoroutine(Dispatchers.getUnconfined(), parent, CoroutineStart.UNDISPATCHED, wrapper);

                    // Wait for the job, starting over when the wait is interrupted.
                    while (receiver.getState() instanceof Incomplete) {
                        try {
                            if (false) {
                                throw (InterruptedException) null;
                            }
                            return AppInstallUiKt.runBlocking(parent, new ReloadTask(receiver, null, (byte) 11));
                        } catch (InterruptedException e) {
                            continue;
                        }
                    }

                    Object state = receiver.getState();
                    Object outcome = null;
                    if (!(state instanceof Incomplete)) {
                        if (state instanceof CompletedExceptionally) {
                            // A failed job rethrows its stored cause itself, not a wrapper around
                            // it.
                            throw ((CompletedExceptionally) state).cause;
                        }
                        outcome = JobSupportKt.unboxState(state);
                    } else {
                        ContinuationIllegalStateException.fail("This job has not completed yet");
                    }
                    return outcome;
                }
            }
        } catch (Throwable e) {
            // Rethrows any failure, checked or not, without wrapping, so callers see the body's
            // own exception.
            throw sneakyThrow(e);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
