// Stand-in for navigation NavControllerImpl: c = graph, f = current destination, n = lifecycle owner, r = observer.
package unnamed;

public class yl1 {
    public im1 c;
    public em1 current;
    public jb1 n;
    public final wl1 r = new wl1();

    public em1 f() {
        return current;
    }
}
