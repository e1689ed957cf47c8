// Stand-in for Compose UI's per-context cache of animation-scale flows (one shared flow per
// Context; weak keys, so a cached Context can still be collected).
package unnamed;

import java.util.Map;
import java.util.WeakHashMap;

public final class MotionScaleRegistry {
    public static final Map cache = new WeakHashMap();
}
