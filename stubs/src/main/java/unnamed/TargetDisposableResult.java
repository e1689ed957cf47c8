// Stand-in for Compose DisposableEffectResult built from a target and a lambda.
package unnamed;

public final class TargetDisposableResult {
    public final EffectTarget target;
    public final OnDisposeLambda onDispose;

    public TargetDisposableResult(EffectTarget target, OnDisposeLambda onDispose) {
        this.target = target;
        this.onDispose = onDispose;
    }
}
