// Stand-in for Compose VectorKt.DefaultFillType under its R8 name.
package unnamed;

public final class s13 {
    public static final int a = 0;
}
