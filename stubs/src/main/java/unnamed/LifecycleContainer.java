package unnamed;

import java.util.ArrayList;

/** Stands in for ActivityResultRegistry.LifecycleContainer: one key's lifecycle and its observers. */
public final class LifecycleContainer {
    public final LifecycleStateHolder lifecycle;
    public final ArrayList<ResultLifecycleObserver> observers = new ArrayList<>();

    public LifecycleContainer(LifecycleStateHolder lifecycle) {
        this.lifecycle = lifecycle;
    }

    public void clearObservers() {
        for (ResultLifecycleObserver observer : observers) {
            lifecycle.removeObserver(observer);
        }
        observers.clear();
    }
}
