package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

// Stands in for the library block that SuspendInvokeLambda runs on an ActionScope: the handler
// applied to the scope's value.
public final class ActionBlock {
    public final Function1<Object, Object> handler;
    public final byte variant;

    public ActionBlock(Continuation continuation, Function1<Object, Object> handler, byte variant) {
        this.handler = handler;
        this.variant = variant;
    }

    public Object run(Object value) {
        return handler.invoke(value);
    }
}
