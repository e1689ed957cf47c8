package unnamed;

/** Stand-in for Compose's IntSize (boxed packed value: width in the high, height in the low 32 bits). */
public final class IntSizeValue {
    public final long packed;

    public IntSizeValue(long packed) {
        this.packed = packed;
    }
}
