package unnamed;

import kotlin.jvm.functions.Function1;

public final class ForwardingObserver extends BaseObserver implements Observer {

    public Function1 delegate;

    @Override
    public final void onEvent(ObserverEvent event) {
        // delegate must be set before the first event, or this throws NullPointerException.
        this.delegate.invoke(event);
    }
}
