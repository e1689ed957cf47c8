// Stand-in for Compose MutableVector.
package unnamed;

import java.util.ArrayList;

public final class MutableVector {
    public final ArrayList items = new ArrayList();

    public boolean remove(Object element) {
        return items.remove(element);
    }
}
