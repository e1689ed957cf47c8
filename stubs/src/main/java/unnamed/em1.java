// Stand-in for navigation NavDestination: g.b = id, h = parent.
package unnamed;

public class em1 {
    public static int j;
    public final Impl g = new Impl();
    public em1 h;

    public static final class Impl {
        public int b;
    }
}
