/*
 * Converts sizes by a fixed font scale: scale multiplies by it and unscale divides by it. With a
 * scale of 1.5, 12 scales to 18 and unscales back to 12.
 */
package unnamed;

public final class LinearFontScaleConverter implements FontScaleConverter {
    public final float fontScale;

    public LinearFontScaleConverter(float fontScale) {
        this.fontScale = fontScale;
    }

    @Override
    public final float scale(float value) {
        return value * this.fontScale;
    }

    @Override
    public final float unscale(float value) {
        return value / this.fontScale;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Float.compare treats NaN as equal to NaN and tells 0.0 from -0.0, which matches how
        // Float.hashCode behaves.
        return other instanceof LinearFontScaleConverter ? Float.compare(this.fontScale, ((LinearFontScaleConverter) other).fontScale) == 0 : false;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.fontScale);
    }

    @Override
    public final String toString() {
        return "LinearFontScaleConverter(fontScale=" + this.fontScale + ')';
    }
}
