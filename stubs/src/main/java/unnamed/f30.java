package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Stand-in name for Kotlin's ContinuationImpl, whose invokeSuspend the decompiled files call u.
public abstract class f30 extends ContinuationImpl {
    public f30(f30 completion) {
        super(completion);
    }

    public abstract Object u(Object result);

    @Override
    public final Object invokeSuspend(Object result) {
        return u(result);
    }
}
