// Stand-in for the R8-merged static field caching the app's Filled.Search icon.
package unnamed;

public final class rm0 {
    public static tx0 a;
}
