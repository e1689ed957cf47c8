package unnamed;

/** Stand-in for Compose's DpSize (boxed packed value: width in the high, height in the low 32 bits). */
public final class DpSizeValue {
    public final long packed;

    public DpSizeValue(long packed) {
        this.packed = packed;
    }
}
