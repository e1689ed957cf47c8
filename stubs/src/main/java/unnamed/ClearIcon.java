// Stand-in for the cached Material icon Filled.Clear (built where it is first shown, then kept here).
package unnamed;

public final class ClearIcon {
    public static ImageVector cached;
}
