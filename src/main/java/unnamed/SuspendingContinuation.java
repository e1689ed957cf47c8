/*
 * Continuation frame for a suspending call. When resumed, it saves the result, sets the sign bit
 * of label and calls stateMachine.call with itself, and label carries the resume state.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation extends ContinuationImpl {
    public final SuspendingCall stateMachine;
    public SuspendingCall parent;
    public int label;
    public Object result;

    public SuspendingContinuation(SuspendingCall stateMachine, Continuation completion) {
        super(completion);
        this.stateMachine = stateMachine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.stateMachine.call(this);
    }
}
