// Stand-in for Compose UI's per-context cache of animation-scale flows (weak keys, so a cached
// Context can still be collected).
package unnamed;

import java.util.WeakHashMap;

public final class ScaleCache extends WeakHashMap {
}
