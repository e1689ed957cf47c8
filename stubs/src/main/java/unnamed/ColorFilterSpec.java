package unnamed;

/** Stand-in for Compose's ColorFilter.tint(color, blendMode). */
public final class ColorFilterSpec {
    public final int blendMode;
    public final long color;

    public ColorFilterSpec(int blendMode, long color) {
        this.blendMode = blendMode;
        this.color = color;
    }
}
