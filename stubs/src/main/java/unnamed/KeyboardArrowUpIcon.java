// Stand-in for the Material icon Icons.Filled.KeyboardArrowUp.
package unnamed;

public final class KeyboardArrowUpIcon {
    private static ImageVector arrowUp;

    public static ImageVector get() {
        if (arrowUp == null) {
            // No path is added, so the icon stays empty; the Material icon adds its arrow path
            // here.
            arrowUp = new ImageVectorBuilder("Filled.KeyboardArrowUp", 24f, 24f, 24f, 24f, 0L, 0, false, 96).build();
        }
        return arrowUp;
    }
}
