package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

// Base of the suspend lambdas that declare create(ContinuationHandle, Object): bridges
// SuspendLambda's create(Continuation, Object) to it, handing on a completion from kotlinx wrapped
// as a ContinuationHandle.
public abstract class SuspendBlock extends SuspendLambda implements ContinuationHandle {
    public SuspendBlock(int arity, ContinuationHandle completion) {
        super(arity, completion);
    }

    public abstract ContinuationHandle create(ContinuationHandle completion, Object value);

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return create(completion == null || completion instanceof ContinuationHandle
                ? (ContinuationHandle) completion : new Handle(completion), value);
    }

    private static final class Handle implements ContinuationHandle {
        private final Continuation completion;

        Handle(Continuation completion) {
            this.completion = completion;
        }

        @Override
        public CoroutineContext getContext() {
            return completion.getContext();
        }

        @Override
        public void resumeWith(Object result) {
            completion.resumeWith(result);
        }
    }
}
