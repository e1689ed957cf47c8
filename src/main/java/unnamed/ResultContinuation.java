/*
 * Continuation for CoroutineSuspender.suspend: on resumption it stores the result, sets the sign
 * bit of label and calls suspend again with itself, keeping scope, result and label between calls.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public ResultScope scope;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;

        return CoroutineSuspender.suspend(null, this);
    }

    public ResultContinuation(Continuation continuation) {
        super(continuation);
    }
}
