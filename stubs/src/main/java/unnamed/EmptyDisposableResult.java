// Stand-in for Compose empty DisposableEffectResult (onDispose {}).
package unnamed;

public final class EmptyDisposableResult {
    public final byte kind;

    public EmptyDisposableResult(byte kind) {
        this.kind = kind;
    }
}
