package unnamed;

/**
 * Stand-in for Compose's TextStyle: colour (packed Compose colour, 16 = unspecified), font size and
 * line height (packed TextUnit, sp), weight.
 */
public final class TextStyle {
    public final long color;
    public final long fontSize;
    public final FontWeight fontWeight;
    public final long lineHeight;

    /** The library's constructor shape: (color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, default mask). */
    public TextStyle(long color, long fontSize, FontWeight fontWeight, long letterSpacing, byte textAlign, long lineHeight, int mask) {
        // This stub reads only the colour bit of the mask and drops letter spacing and alignment,
        // whereas Compose's TextStyle keeps every argument.
        this.color = (mask & 1) != 0 ? ThemeValues.UNSPECIFIED : color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.lineHeight = lineHeight;
    }

    public TextStyle(float fontSizeSp, FontWeight fontWeight) {
        this(ThemeValues.UNSPECIFIED, sp(fontSizeSp), fontWeight, 0L, (byte) 0, 0L, 0);
    }

    /** A TextUnit in sp, packed as Compose packs it. */
    public static long sp(float value) {
        return 0x100000000L | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }

    /** The sp value of a packed TextUnit, or NaN when it is unspecified. */
    public static float spValue(long unit) {
        return (unit >>> 32) == 1 ? Float.intBitsToFloat((int) unit) : Float.NaN;
    }
}
