// Stand-in for navigation NavGraph; start destination in startDestination.
package unnamed;

public class NavGraph extends NavDestination {
    public static int initMarker;
    public NavDestination startDestination;
}
