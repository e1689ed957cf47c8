// Stand-in for Compose foundation SizeKt under its R8 name: b = fillMaxSize(), i = size(dp).
package unnamed;

public final class bj2 {
    public static final Modifier b = SizeModifiers.FILL_MAX_SIZE;

    public static Modifier i(Modifier modifier, float size) {
        return SizeModifiers.size(modifier, size);
    }
}
