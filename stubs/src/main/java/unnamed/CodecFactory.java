// Stand-in for an unidentified library lambda class selected by its kind (CodecDefaults uses 17).
package unnamed;

public final class CodecFactory {
    public final byte kind;

    public CodecFactory(byte kind) {
        this.kind = kind;
    }
}
