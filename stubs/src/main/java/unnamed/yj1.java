// Stand-in for Compose MutableVector; b = remove.
package unnamed;

import java.util.ArrayList;

public final class yj1 {
    public final ArrayList items = new ArrayList();

    public boolean b(Object element) {
        return items.remove(element);
    }
}
