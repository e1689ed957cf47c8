// Stand-in for the cached Material icon Filled.Description (built where it is first shown, then kept here).
package unnamed;

public final class DescriptionIcon {
    public static ImageVector cached;
}
