// Stand-in for Compose DisposableEffectResult built from a target and a lambda.
package unnamed;

public final class b01 {
    public final wa1 target;
    public final j8 onDispose;

    public b01(wa1 target, j8 onDispose) {
        this.target = target;
        this.onDispose = onDispose;
    }
}
