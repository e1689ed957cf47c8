// Stand-in for removal lambda of a registered callback.
package unnamed;

public final class kr1 {
    public final il callbacks;
    public final Object registration;

    public kr1(il callbacks, Object registration) {
        this.callbacks = callbacks;
        this.registration = registration;
    }
}
