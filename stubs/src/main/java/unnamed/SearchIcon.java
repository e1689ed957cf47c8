// Stand-in for the cached Material icon Filled.Search (built where it is first shown, then kept here).
package unnamed;

public final class SearchIcon {
    public static ImageVector cached;
}
