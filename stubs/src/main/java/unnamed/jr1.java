// Stand-in for callback registered through a dispatcher provider.
package unnamed;

public final class jr1 extends om1 {
    public final il callbacks;
    public final kr1 removal;

    public jr1(il callbacks, kr1 removal) {
        this.callbacks = callbacks;
        this.removal = removal;
    }
}
