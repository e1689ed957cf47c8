// Stand-in for a holder of a listener registry.
package unnamed;

import java.util.ArrayList;

public class ListenerRegistryOwner {
    public final Registry registry = new Registry();

    public static final class Registry {
        public final ArrayList items = new ArrayList();

        public void remove(RegisteredListener item) {
            items.remove(item);
        }
    }
}
