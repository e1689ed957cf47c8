// Stand-in for Compose's ImageVector under its R8 name (wraps the one ImageVector).
package unnamed;

public final class tx0 {
    public final ImageVector image;

    public tx0(ImageVector image) {
        this.image = image;
    }
}
