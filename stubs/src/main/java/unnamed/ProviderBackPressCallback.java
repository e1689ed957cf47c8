// Stand-in for a back-press callback registered through a dispatcher provider.
package unnamed;

public final class ProviderBackPressCallback extends BackPressCallback {
    public final BackPressCallbackList callbacks;
    public final BackPressCallbackRemoval removal;

    public ProviderBackPressCallback(BackPressCallbackList callbacks, BackPressCallbackRemoval removal) {
        this.callbacks = callbacks;
        this.removal = removal;
    }
}
