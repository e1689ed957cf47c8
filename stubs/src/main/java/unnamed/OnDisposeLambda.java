// Stand-in for Compose lambda group holding an EffectValue.
package unnamed;

public final class OnDisposeLambda {
    public final EffectValue value;
    public final byte kind;

    public OnDisposeLambda(EffectValue value, byte kind) {
        this.value = value;
        this.kind = kind;
    }
}
