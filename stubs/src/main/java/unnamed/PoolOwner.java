// Stand-in for Compose foundation's pinned-item list of a lazy layout: the items pinned now.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class PoolOwner {
    public final List pinnedItems = new ArrayList();
}
