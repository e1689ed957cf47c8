/*
 * Holds one shared Codec, built once at class initialization from a CodecFactory.
 */
package unnamed;

public abstract class CodecDefaults {
    public static final Codec DEFAULT_CODEC;

    static {
        CodecFactory codecFactory = new CodecFactory((byte) 17);
        DEFAULT_CODEC = new Codec(codecFactory, (byte) 1);
    }
}
