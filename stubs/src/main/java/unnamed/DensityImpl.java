package unnamed;

/** Stand-in for Compose UI DensityImpl, the Density value: pixels per dp and the font scale. */
public class DensityImpl implements Density {
    public final float density;
    public final float fontScale;

    public DensityImpl(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }

    /** A packed IntSize as a packed Size (two floats). */
    public static long toSize(long intSize) {
        return PointValue.of((int) (intSize >>> 32), (int) intSize);
    }

    /** A packed pixel Size (two floats) as a packed DpSize. */
    public long toDpSize(long size) {
        float w = Float.intBitsToFloat((int) (size >>> 32)) / density;
        float h = Float.intBitsToFloat((int) size) / density;
        return ((long) Float.floatToRawIntBits(w) << 32) | (Float.floatToRawIntBits(h) & 0xFFFFFFFFL);
    }
}
