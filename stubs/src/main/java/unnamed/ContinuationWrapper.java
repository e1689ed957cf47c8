// Stand-in for kotlinx.coroutines' block that runs a suspend block and completes a job with its
// result or failure.
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CompletedExceptionally;

public final class ContinuationWrapper extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ValueJob receiver;
    public final Function2 block;
    public final byte kind;
    public Object scope;
    public int label;

    public ContinuationWrapper(ValueJob receiver, Function2 block, Continuation completion, byte kind) {
        super(2, completion);
        this.receiver = receiver;
        this.block = block;
        this.kind = kind;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        ContinuationWrapper wrapper = new ContinuationWrapper(receiver, block, completion, kind);
        wrapper.scope = value;
        return wrapper;
    }

    @Override
    public Object invoke(Object value, Object completion) {
        return ((ContinuationWrapper) create((Continuation) completion, value)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        try {
            ResultKt.throwOnFailure(result);
            if (label == 0) {
                label = 1;
                result = block.invoke(scope, this);
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
            }
            receiver.complete(result);
        } catch (Throwable e) {
            receiver.complete(new CompletedExceptionally(e, false));
        }
        return Unit.INSTANCE;
    }
}
