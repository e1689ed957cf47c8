// Stand-in for lifecycle Lifecycle: a = addObserver, f = removeObserver.
package unnamed;

import java.util.ArrayList;

public class mb1 {
    public final ArrayList observers = new ArrayList();

    public void a(wl1 observer) {
        observers.add(observer);
    }

    public void f(wl1 observer) {
        observers.remove(observer);
    }
}
