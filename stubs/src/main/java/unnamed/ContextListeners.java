package unnamed;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Stands in for androidx.activity's ContextAwareHelper: the listeners that run once the activity has
 * its context (in onCreate, before Activity.onCreate), and that context while it lasts.
 */
public final class ContextListeners {
    public BaseComponentActivity context;
    public final CopyOnWriteArraySet<ContextAvailableListener> listeners = new CopyOnWriteArraySet<>();

    public void dispatch(BaseComponentActivity activity) {
        context = activity;
        for (ContextAvailableListener listener : listeners) {
            listener.onContextAvailable(activity);
        }
    }
}
