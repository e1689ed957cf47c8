package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Stand-in adapter for Kotlin's suspend-lambda base class: the app's suspend lambdas declare
 * create(completion, value), while Kotlin's runtime calls create(value, completion).
 */
public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda {
    public SuspendLambda(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    public abstract Continuation create(Continuation completion, Object value);

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return create(completion, value);
    }
}
