// Stand-in for the removal lambda of a registered back-press callback.
package unnamed;

public final class BackPressCallbackRemoval {
    public final BackPressCallbackList callbacks;
    public final Object registration;

    public BackPressCallbackRemoval(BackPressCallbackList callbacks, Object registration) {
        this.callbacks = callbacks;
        this.registration = registration;
    }
}
