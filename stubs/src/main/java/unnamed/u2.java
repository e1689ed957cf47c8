// Stand-in for DisposableEffectResult that removes a callback.
package unnamed;

public final class u2 {
    public final om1 callback;
    public final byte kind;

    public u2(om1 callback, byte kind) {
        this.callback = callback;
        this.kind = kind;
    }
}
