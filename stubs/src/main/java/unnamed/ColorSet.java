package unnamed;

/** Stand-in for a pair of colours (packed Compose colours) chosen between by a flag. */
public final class ColorSet {
    public final long darkColor;
    public final long lightColor;

    public ColorSet(long darkColor, long lightColor) {
        this.darkColor = darkColor;
        this.lightColor = lightColor;
    }
}
