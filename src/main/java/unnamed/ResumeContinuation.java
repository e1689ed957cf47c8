/*
 * Continuation frame for AwaitingHost.awaitResult: it stores the resumed result and its host, then
 * calls awaitResult again with itself so the suspended call continues.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    public Object result;
    public final AwaitingHost owner;
    public int label;

    public ResumeContinuation(AwaitingHost container, Continuation completion) {
        super(completion);
        this.owner = container;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks this call as a resumption rather than a fresh call,
        // following the Kotlin coroutine convention.
        this.label |= Integer.MIN_VALUE;
        // The re-entered call's result, a value or COROUTINE_SUSPENDED, is this method's result.
        return this.owner.awaitResult(null, this);
    }
}
