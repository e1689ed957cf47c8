// Stand-in name for kotlin.jvm.internal.markers.KMappedMarker (a read-only Kotlin Map).
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

public interface ReadOnlyMapMarker extends KMappedMarker {
}
