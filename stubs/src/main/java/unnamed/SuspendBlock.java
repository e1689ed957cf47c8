package unnamed;

import kotlin.coroutines.Continuation;

// Stand-in for Kotlin's suspend-lambda base (SuspendLambda) under a second name: it adds nothing to
// the SuspendLambda adapter, whose create(Continuation, Object) its subclasses implement.
public abstract class SuspendBlock extends SuspendLambda {
    public SuspendBlock(int arity, Continuation completion) {
        super(arity, completion);
    }
}
