// Stand-in for the Material icon Icons.AutoMirrored.Filled.ArrowBack.
package unnamed;

public final class ArrowBackIcon {
    private static ImageVector arrowBack;

    public static ImageVector get() {
        if (arrowBack == null) {
            arrowBack = new ImageVectorBuilder("AutoMirrored.Filled.ArrowBack", 24f, 24f, 24f, 24f, 0L, 0, true, 96).build();
        }
        return arrowBack;
    }
}
