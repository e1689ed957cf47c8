// Stand-in for navigation NavControllerImpl: graph, current destination, lifecycle owner and observer.
package unnamed;

import androidx.lifecycle.LifecycleOwner;

public class NavControllerImpl {
    public NavGraph graph;
    public NavDestination current;
    public LifecycleOwner lifecycleOwner;
    public final NavControllerLifecycleObserver lifecycleObserver = new NavControllerLifecycleObserver();

    public NavDestination getCurrentDestination() {
        return current;
    }
}
