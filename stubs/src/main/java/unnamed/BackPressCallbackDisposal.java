// Stand-in for the DisposableEffectResult that removes a back-press callback.
package unnamed;

public final class BackPressCallbackDisposal {
    public final BackPressCallback callback;
    public final byte kind;

    public BackPressCallbackDisposal(BackPressCallback callback, byte kind) {
        this.callback = callback;
        this.kind = kind;
    }
}
