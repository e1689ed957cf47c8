// Stand-in for Compose lambda group holding an m8 value.
package unnamed;

public final class j8 {
    public final m8 value;
    public final byte kind;

    public j8(m8 value, byte kind) {
        this.value = value;
        this.kind = kind;
    }
}
