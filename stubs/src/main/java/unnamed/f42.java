// Stand-in for the R8-merged static field caching the app's Filled.Description icon.
package unnamed;

public final class f42 {
    public static tx0 D;
}
