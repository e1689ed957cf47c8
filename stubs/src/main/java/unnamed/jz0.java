// Stand-in for holder of listeners (a, b = add) and a visibility flag (b).
package unnamed;

import java.util.ArrayList;

public class jz0 {
    public final Listeners a = new Listeners();
    public MutableState b;

    public static final class Listeners {
        public final ArrayList items = new ArrayList();

        public void b(hz0 listener) {
            items.add(listener);
        }
    }
}
