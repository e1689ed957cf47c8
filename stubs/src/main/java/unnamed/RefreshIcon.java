// Stand-in for the Material icon Icons.Filled.Refresh.
package unnamed;

public final class RefreshIcon {
    private static ImageVector refresh;

    public static ImageVector get() {
        if (refresh == null) {
            // Built with no path, unlike the Material icon, which draws the refresh arrow.
            refresh = new ImageVectorBuilder("Filled.Refresh", 24f, 24f, 24f, 24f, 0L, 0, false, 96).build();
        }
        return refresh;
    }
}
