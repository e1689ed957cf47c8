// Stand-in for the R8-merged static field caching the app's Filled.Settings icon.
package unnamed;

public final class do0 {
    public static tx0 a;
}
