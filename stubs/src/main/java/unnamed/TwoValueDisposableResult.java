// Stand-in for Compose DisposableEffectResult lambda group (onDispose with two captured values).
package unnamed;

/**
 * Unlike DisposableEffectResult, it has no dispose(), so nothing runs on disposal.
 */
public final class TwoValueDisposableResult {
    public final Object first;
    public final Object second;
    public final byte kind;

    public TwoValueDisposableResult(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }
}
