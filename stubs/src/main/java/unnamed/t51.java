// Stand-in name for kotlin.jvm.internal.markers.KMutableSet.
package unnamed;

import kotlin.jvm.internal.markers.KMutableSet;

public interface t51 extends KMutableSet {
}
