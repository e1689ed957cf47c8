// Stand-in for the Compose UI file that holds the per-context animation-scale cache.
package unnamed;

public final class MotionScaleRegistry {
    public static final ScaleCache cache = new ScaleCache();
}
