// Stand-in for a holder of listeners and a visibility flag.
package unnamed;

import java.util.ArrayList;

public class ListenerHost {
    public final Listeners listeners = new Listeners();
    public MutableState visible;

    public static final class Listeners {
        public final ArrayList items = new ArrayList();

        public void add(HostListener listener) {
            items.add(listener);
        }
    }
}
