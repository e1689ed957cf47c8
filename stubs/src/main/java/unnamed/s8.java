// Stand-in for Compose empty DisposableEffectResult (onDispose {}).
package unnamed;

public final class s8 {
    public final byte kind;

    public s8(byte kind) {
        this.kind = kind;
    }
}
