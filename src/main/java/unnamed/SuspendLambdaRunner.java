/*
 * Suspend lambda of arity 3 with three stages, chosen by the stage byte. Each invoke casts its
 * arguments, builds a fresh instance with the same stage and runs invokeSuspend with Unit, then
 * returns Unit. create makes the same kind of copy for the coroutine machinery.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

public final class SuspendLambdaRunner extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final byte stage;

    public SuspendLambdaRunner(int arity, Continuation continuation, byte stage) {
        super(arity, continuation);
        this.stage = stage;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object receiver, Object value, Object continuationArg) {
        Unit unit = Unit.INSTANCE;
        // Stages 0 and 2 expect a PointValue as the value and stage 1 a Number. Stage 2's receiver
        // must be a GestureScope and the others a CoroutineScope, otherwise the casts throw
        // ClassCastException.
        switch (this.stage) {
            case 0: {
                CoroutineScope scope = (CoroutineScope) receiver;
                long packed = ((PointValue) value).packed;
                Continuation continuation = (Continuation) continuationArg;
                // Each call builds a new instance bound to the caller's continuation instead of
                // running on this instance.
                new SuspendLambdaRunner(3, continuation, (byte) 0).invokeSuspend(unit);
                return unit;
            }
            case 1: {
                CoroutineScope scope = (CoroutineScope) receiver;
                ((Number) value).floatValue();
                Continuation continuation = (Continuation) continuationArg;
                new SuspendLambdaRunner(3, continuation, (byte) 1).invokeSuspend(unit);
                return unit;
            }
            default: {
                GestureScope scope = (GestureScope) receiver;
                long packed = ((PointValue) value).packed;
                Continuation continuation = (Continuation) continuationArg;
                new SuspendLambdaRunner(3, continuation, (byte) 2).invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override // unnamed.SuspendLambda
    public final Continuation create(Continuation continuation, Object value) {
        // The copy carries only the stage and the new continuation, with arity fixed at 3.
        return new SuspendLambdaRunner(3, continuation, this.stage);
    }

    /**
     * Every stage only passes result to ResultKt.throwOnFailure and returns unit.
     */
    @Override // unnamed.SuspendLambda
    public final Object invokeSuspend(Object result) {
        switch (this.stage) {
            case 0:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            case 1:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
        }
    }
}
