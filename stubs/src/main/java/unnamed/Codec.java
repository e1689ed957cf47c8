// Stand-in for an unidentified library value built by CodecDefaults: a factory and a kind.
package unnamed;

public final class Codec {
    public final CodecFactory factory;
    public final byte kind;

    public Codec(CodecFactory factory, byte kind) {
        this.factory = factory;
        this.kind = kind;
    }
}
