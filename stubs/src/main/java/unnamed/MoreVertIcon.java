// Stand-in for the cached Material icon Filled.MoreVert (built where it is first shown, then kept here).
package unnamed;

public final class MoreVertIcon {
    public static ImageVector cached;
}
