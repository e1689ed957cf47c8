// Stand-in for the material-icons getters (Icons.AutoMirrored.Filled.ArrowBack, Icons.Filled.Refresh,
// Icons.Filled.KeyboardArrowUp) and for the static fields where the app caches the icons it builds
// itself (MoreVert, Clear, Search, Settings, Description). There is no art: an icon is its name.
package unnamed;

import java.util.ArrayList;

public final class AppIcons {
    /** VectorKt.DefaultFillType (non-zero). */
    public static final int DEFAULT_FILL_TYPE = 0;

    public static ImageVector moreVert;
    public static ImageVector clear;
    public static ImageVector search;
    public static ImageVector settings;
    public static ImageVector description;

    private static ImageVector arrowBack;
    private static ImageVector refresh;
    private static ImageVector arrowUpward;

    public static ImageVector arrowBack() {
        if (arrowBack == null) {
            arrowBack = new ImageVector("AutoMirrored.Filled.ArrowBack", new ArrayList<>());
        }
        return arrowBack;
    }

    public static ImageVector refresh() {
        if (refresh == null) {
            refresh = new ImageVector("Filled.Refresh", new ArrayList<>());
        }
        return refresh;
    }

    public static ImageVector arrowUpward() {
        if (arrowUpward == null) {
            arrowUpward = new ImageVector("Filled.KeyboardArrowUp", new ArrayList<>());
        }
        return arrowUpward;
    }
}
