package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ResumeContinuation extends SuspendContinuation {
    public Object result;
    public final AwaitingHost owner;
    public int label;

    public ResumeContinuation(AwaitingHost container, SuspendContinuation completion) {
        super(completion);
        this.owner = container;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label is set before re-entering awaitResult with this continuation and
        // the stored result.
        this.label |= Integer.MIN_VALUE;
        this.owner.awaitResult(null, this);
        // The re-entered call's return value is dropped, so this method always reports suspension.
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
