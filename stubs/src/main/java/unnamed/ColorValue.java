package unnamed;

/** Stand-in for Compose's Color (boxed) and its library defaults; the value is a packed Compose colour. */
public class ColorValue {
    public static final long SURFACE = 0xFFFFFFFF00000000L;
    public static final long ON_SURFACE = 0xFF00000000000000L;
    public static final long BLACK = 0xFF000000L << 32;

    public final long value;

    public ColorValue(long value) {
        this.value = value;
    }

    /** The colour with its alpha replaced. */
    public static long withAlpha(float alpha, long color) {
        // Assumes sRGB packing, in which alpha is the top byte. Compose keeps the alpha of other
        // colour spaces in lower bits.
        long a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f);
        return (color & 0x00FFFFFFFFFFFFFFL) | (a << 56);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ColorValue && ((ColorValue) o).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }
}
