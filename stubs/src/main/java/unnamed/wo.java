// Stand-in for holder of a listener registry (a); j = remove.
package unnamed;

import java.util.ArrayList;

public class wo {
    public final Registry a = new Registry();

    public static final class Registry {
        public final ArrayList items = new ArrayList();

        public void j(i20 item) {
            items.remove(item);
        }
    }
}
