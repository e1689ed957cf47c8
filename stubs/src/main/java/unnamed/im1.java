// Stand-in for navigation NavGraph; start destination in startDestination.
package unnamed;

public class im1 extends em1 {
    public static int l;
    public em1 startDestination;
}
