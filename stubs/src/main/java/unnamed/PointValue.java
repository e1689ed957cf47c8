package unnamed;

/** Stand-in for Compose's Offset (boxed packed value: x float in the high, y float in the low 32 bits). */
public final class PointValue {
    /** Offset.Unspecified. */
    public static final long UNSPECIFIED = 9205357640488583168L;

    public final long packed;

    public PointValue(long packed) {
        this.packed = packed;
    }

    public static long of(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    public static float x(long offset) {
        return Float.intBitsToFloat((int) (offset >>> 32));
    }

    public static float y(long offset) {
        return Float.intBitsToFloat((int) offset);
    }

    public static long add(long a, long b) {
        return of(x(a) + x(b), y(a) + y(b));
    }
}
