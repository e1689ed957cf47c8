/*
 * Packs seven separate coroutine bodies into one SuspendLambda class, chosen by the stage byte
 * fixed at construction. invoke copies the lambda through create, which builds a new instance with
 * the same stage and casts first, second and third back to that stage's types. It then runs
 * invokeSuspend with Unit. Each stage's constructor and create must agree on which field holds
 * which argument, because invokeSuspend reads the fields by position. The bodies check an
 * installation, install through the repository, complete finished navigation entries, launch two
 * child tasks, snap an animator and reset a Dismisser, or write to a content URI.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import java.io.File;
import java.io.OutputStream;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class AppInstallContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final byte stage;
    public Object first;
    public final Object second;
    public final Object third;

    /**
     * Stage 4 leaves first empty here. create later fills it with the scope value, which
     * invokeSuspend uses to launch the child tasks.
     */
    public AppInstallContinuation(
            TaskOwner owner, TaskTarget target, Continuation continuation) {
        super(2, continuation);
        this.stage = (byte) 4;
        this.second = owner;
        this.third = target;
    }

    /**
     * Generic constructor used by create for stages 2, 3, 5 and 6, where the argument order
     * matches the field order directly.
     */
    public AppInstallContinuation(
            Object first, Object second, Object third, Continuation continuation, byte stage) {
        super(2, continuation);
        this.stage = stage;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Stage 0 stores apkPath in first, packageName in second and bloc in third. create and
     * invokeSuspend rely on that mapping.
     */
    public AppInstallContinuation(
            String apkPath, AppBloc bloc, String packageName, Continuation continuation) {
        super(2, continuation);
        this.stage = (byte) 0;
        this.first = apkPath;
        this.third = bloc;
        this.second = packageName;
    }

    /**
     * Stage 1 stores packageName in first, source in second and bloc in third, a different order
     * from stage 0.
     */
    public AppInstallContinuation(
            AppBloc bloc, String packageName, ApkSource source, Continuation continuation) {
        super(2, continuation);
        this.stage = (byte) 1;
        this.third = bloc;
        this.first = packageName;
        this.second = source;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scopeArg, Object continuationArg) {
        Unit unit = Unit.INSTANCE;
        CoroutineScope scope = (CoroutineScope) scopeArg;
        Continuation continuation = (Continuation) continuationArg;
        // Cases 3 and 5 return Unit themselves. The other cases pass on whatever invokeSuspend
        // returned, such as stage 2's RefreshEvent or the last stage's Boolean.
        switch (this.stage) {
            case 0:
                return ((AppInstallContinuation) create(continuation, scope)).invokeSuspend(unit);
            case 1:
                return ((AppInstallContinuation) create(continuation, scope)).invokeSuspend(unit);
            case 2:
                return ((AppInstallContinuation) create(continuation, scope)).invokeSuspend(unit);
            case 3:
                ((AppInstallContinuation) create(continuation, scope)).invokeSuspend(unit);
                return unit;
            case 4:
                return ((AppInstallContinuation) create(continuation, scope)).invokeSuspend(unit);
            case 5:
                ((AppInstallContinuation) create(continuation, scope)).invokeSuspend(unit);
                return unit;
            default:
                return ((AppInstallContinuation) create(continuation, scope)).invokeSuspend(unit);
        }
    }

    @Override // unnamed.SuspendLambda
    public final Continuation create(Continuation continuation, Object value) {
        switch (this.stage) {
            case 0:
                // Arguments follow the stage 0 constructor's order (apkPath, bloc, packageName),
                // which puts them back into first, third and second.
                return new AppInstallContinuation(
                        (String) this.first,
                        (AppBloc) this.third,
                        (String) this.second,
                        continuation);
            case 1:
                return new AppInstallContinuation(
                        (AppBloc) this.third,
                        (String) this.first,
                        (ApkSource) this.second,
                        continuation);
            case 2:
                return new AppInstallContinuation(
                        (String) this.first,
                        (String) this.second,
                        (AppRepository) this.third,
                        continuation,
                        (byte) 2);
            case 3:
                return new AppInstallContinuation(
                        (MutableState) this.first,
                        (EntryNavigator) this.second,
                        (EntryList) this.third,
                        continuation,
                        (byte) 3);
            case 4:
                AppInstallContinuation job =
                        new AppInstallContinuation(
                                (TaskOwner) this.second,
                                (TaskTarget) this.third,
                                continuation);
                // The scope is stored after construction because the stage 4 constructor has no
                // parameter for it.
                job.first = value;
                return job;
            case 5:
                return new AppInstallContinuation(
                        (FloatAnimator) this.first,
                        (Dismisser) this.second,
                        (MutableState) this.third,
                        continuation,
                        (byte) 5);
            default:
                return new AppInstallContinuation(
                        (Context) this.first,
                        (Uri) this.second,
                        (Function1) this.third,
                        continuation,
                        (byte) 6);
        }
    }

    @Override // unnamed.SuspendLambda
    public final Object invokeSuspend(Object result) {
        switch (this.stage) {
            // Returns null when no file exists at apkPath; otherwise the environment checks
            // packageName against apkPath.
            case 0: {
                // Every stage first rethrows a failed result through throwOnFailure before doing
                // any work.
                ResultKt.throwOnFailure(result);
                String apkPath;
                return (new File(apkPath = (String) this.first).exists())
                        ? ((AppBloc) this.third)
                                .environment.checkInstallation((String) this.second, apkPath)
                        : null;
            }
            case 1:
                ResultKt.throwOnFailure(result);
                // Unlike stage 0, this stage does not test that the file exists before passing the
                // source's filePath to checkInstallation.
                return ((AppBloc) this.third)
                        .environment.checkInstallation(
                                (String) this.first,
                                ((ApkSource) this.second).filePath);
            case 2: {
                String source = (String) this.second;
                String packageName = (String) this.first;
                AppRepository appRepository = (AppRepository) this.third;
                ResultKt.throwOnFailure(result);
                RefreshEvent outcome;
                // Any Exception from the installer is logged and turned into a RefreshFailed
                // carrying its message and the exception, so the caller always gets an outcome. A
                // successful call wraps the installer's boolean in RefreshSucceeded.
                try {
                    Log.i("AppRepositoryImpl", "Installing app: " + packageName + " from " + source);
                    boolean installed = appRepository.installer.install(packageName, source);
                    Log.i("AppRepositoryImpl", "Installation result for " + packageName + ": " + installed);
                    outcome = new RefreshSucceeded(installed);
                } catch (Exception e) {
                    Log.e("AppRepositoryImpl", "Installation failed for " + packageName, e);
                    outcome = new RefreshFailed(e.getMessage(), e);
                }
                return outcome;
            }
            case 3: {
                ResultKt.throwOnFailure(result);
                Set entries = (Set) ((MutableState) this.first).getValue();
                BaseNavigator navigator = (EntryNavigator) this.second;
                EntryList pendingEntries = (EntryList) this.third;
                // An entry is marked complete only when it is neither on the navigator's current
                // back stack nor in pendingEntries. For example, with entries {A, B}, back stack
                // [A] and no pending entries, only B is completed.
                Iterator it = entries.iterator();
                while (it.hasNext()) {
                    RouteEntry entry = (RouteEntry) it.next();
                    if (!((List) navigator.state().backStack.flow.getValue())
                                    .contains(entry) &&
                            !pendingEntries.contains(entry)) {
                        navigator.state().markComplete(entry);
                    }
                }
                return Unit.INSTANCE;
            }
            case 4:
                ResultKt.throwOnFailure(result);
                // Both child tasks start undispatched in the stored scope with the same owner and
                // target, using kinds 1 and 2. The second launch's return value is this stage's
                // result.
                CoroutineUtils.launch((CoroutineScope) this.first, null, CoroutineStart.UNDISPATCHED, new ChildTask((TaskOwner) this.second, (TaskTarget) this.third, null, (byte) 1), 1);
                return CoroutineUtils.launch((CoroutineScope) this.first, null, CoroutineStart.UNDISPATCHED, new ChildTask((TaskOwner) this.second, (TaskTarget) this.third, null, (byte) 2), 1);
            case 5:
                ResultKt.throwOnFailure(result);
                // The reset runs only when the MutableState in third holds true. Progress is
                // snapped to 0 before the Dismisser is reset.
                if (((Boolean) ((MutableState) this.third).getValue()).booleanValue()) {
                    ((FloatAnimator) this.first).progress.snapTo(0.0f);
                    Dismisser.reset((Dismisser) this.second);
                }
                return Unit.INSTANCE;
            default: {
                ResultKt.throwOnFailure(result);
                // written stays false when the resolver returns no stream or any Exception is
                // raised. The result is true only when the callback returned true and the stream
                // closed normally.
                boolean written = false;
                try {
                    OutputStream outputStream = ((Context) this.first).getContentResolver().openOutputStream((Uri) this.second);
                    if (outputStream != null) {
                        boolean value;
                        try {
                            // The callback in third writes to the stream and returns a Boolean. If
                            // it throws, the stream is closed with that error attached and the
                            // error is rethrown, then caught below if it is an Exception.
                            value = ((Boolean) ((Function1) this.third).invoke(outputStream)).booleanValue();
                        } catch (Throwable error) {
                            CloseableKt.closeFinally(outputStream, error);
                            throw error;
                        }
                        // The stream is closed before the result is recorded, so an exception on
                        // close leaves written false.
                        outputStream.close();
                        written = value;
                    }
                } catch (Exception ignored) {
                }
                return written;
            }
        }
    }
}
