package unnamed;

public final class ForwardingObserver extends BaseObserver implements Observer {

    public Callback delegate;

    @Override
    public final void onEvent(ObserverEvent event) {
        // delegate must be set before the first event, or this throws NullPointerException.
        this.delegate.handle(event);
    }
}
