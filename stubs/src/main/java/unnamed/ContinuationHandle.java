package unnamed;

import kotlin.coroutines.Continuation;

// Stand-in name for kotlin.coroutines.Continuation, as the decompiled SuspendBlock lambdas type it.
public interface ContinuationHandle extends Continuation<Object> {
}
