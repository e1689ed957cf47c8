package unnamed;

/** Stand-in for Compose's DpSize width/height under the renamed build's name. */
public final class PackedOffset {
    private PackedOffset() {
    }

    public static float x(long dpSize) {
        return SizeModifiers.dpWidth(dpSize);
    }

    public static float y(long dpSize) {
        return SizeModifiers.dpHeight(dpSize);
    }
}
