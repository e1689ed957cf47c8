// Stand-in for R8-merged statics: Icons.AutoMirrored.Filled.ArrowBack (t) and the cached Filled.Clear (d0).
package unnamed;

public final class e60 {
    public static tx0 d0;
    private static tx0 arrowBack;

    public static tx0 t() {
        if (arrowBack == null) {
            arrowBack = new sx0("AutoMirrored.Filled.ArrowBack", 24f, 24f, 24f, 24f, 0L, 0, true, 96).b();
        }
        return arrowBack;
    }
}
