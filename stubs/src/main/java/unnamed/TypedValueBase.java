// Stand-in name for kotlin.coroutines.jvm.internal.ContinuationImpl, keeping the completion under
// the decompiled field name value.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class TypedValueBase extends ContinuationImpl {
    public final Continuation value;

    public TypedValueBase(Continuation completion) {
        super(completion);
        this.value = completion;
    }
}
