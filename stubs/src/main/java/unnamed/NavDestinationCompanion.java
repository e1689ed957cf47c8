// Stand-in for navigation NavDestination.Companion; hierarchy = this destination and its parents.
package unnamed;

import java.util.ArrayList;

public final class NavDestinationCompanion {
    public static Iterable hierarchy(NavDestination destination) {
        // Returns a list, while the navigation library's hierarchy is a lazy Sequence.
        ArrayList hierarchy = new ArrayList();
        for (NavDestination d = destination; d != null; d = d.parent) {
            hierarchy.add(d);
        }
        return hierarchy;
    }
}
