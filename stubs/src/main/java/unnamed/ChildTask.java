package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

// Stands in for the library's child coroutine launched by AppInstallContinuation stage 4: it runs
// the owner's task of its variant on the target.
public final class ChildTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TaskOwner owner;
    public final TaskTarget target;
    public final byte variant;

    public ChildTask(TaskOwner owner, TaskTarget target, Continuation continuation, byte variant) {
        super(2, continuation);
        this.owner = owner;
        this.target = target;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((ChildTask) create((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new ChildTask(owner, target, completion, variant);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        owner.run(target, variant);
        return Unit.INSTANCE;
    }
}
