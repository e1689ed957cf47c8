// Stand-in for Compose DisposableEffectResult lambda group (onDispose with two captured values).
package unnamed;

public final class nl {
    public final Object first;
    public final Object second;
    public final byte kind;

    public nl(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }
}
