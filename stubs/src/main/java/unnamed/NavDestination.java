// Stand-in for navigation NavDestination: impl.id = id, parent = the graph it is in.
package unnamed;

public class NavDestination {
    public static int initMarker;
    public final Impl impl = new Impl();
    public NavDestination parent;

    public static final class Impl {
        public int id;
    }
}
