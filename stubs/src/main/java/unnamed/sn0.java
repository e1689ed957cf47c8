// Stand-in for navigation NavDestination.Companion; t = hierarchy (this destination and its parents).
package unnamed;

import java.util.ArrayList;

public final class sn0 {
    public static Iterable t(em1 destination) {
        ArrayList hierarchy = new ArrayList();
        for (em1 d = destination; d != null; d = d.h) {
            hierarchy.add(d);
        }
        return hierarchy;
    }
}
