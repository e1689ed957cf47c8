/*
 * Keeps the continuation state for a suspended call to owner.onPostFling; on resumption it stores
 * the result, sets the label's sign bit and calls onPostFling again with zeros and itself as the
 * continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendResultState extends ContinuationImpl {
    // Result of the resumed call and the flag bit marking a resumption
    public Object result;
    public int label;
    public long savedLong;
    public final NestedScrollConnection owner;

    public SuspendResultState(NestedScrollConnection owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return owner.onPostFling(0L, 0L, this);
    }
}
