// Stand-in for Compose VectorKt.DefaultFillType.
package unnamed;

public final class VectorKt {
    public static final int DEFAULT_FILL_TYPE = 0;
}
