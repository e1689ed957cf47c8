package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Stand-in name for Kotlin's ContinuationImpl.
public abstract class SuspendContinuation extends ContinuationImpl {
    public SuspendContinuation(SuspendContinuation completion) {
        super(completion);
    }
}
