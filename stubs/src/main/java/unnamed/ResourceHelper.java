package unnamed;

/** Stand-in for Compose's painterResource. */
public final class ResourceHelper {
    private ResourceHelper() {
    }

    /**
     * Ignores the composer and only wraps the id, while painterResource loads the drawable or
     * vector from resources.
     */
    public static Painter loadPainter(int resId, Composer composer) {
        return new Painter(resId);
    }
}
