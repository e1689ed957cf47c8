// Stand-in for the R8-merged static field caching the app's Filled.MoreVert icon.
package unnamed;

public final class xq0 {
    public static tx0 b;
}
