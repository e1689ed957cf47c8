// Stand-in for navigation NavController lifecycle observer.
package unnamed;

import androidx.lifecycle.LifecycleObserver;

public class NavControllerLifecycleObserver implements LifecycleObserver {
}
