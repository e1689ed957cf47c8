// Stand-in for R8-merged statics: stringResource (z) and Icons.Filled.Refresh (n).
package unnamed;

public final class mo0 {
    private static tx0 refresh;

    public static String z(int id, cr0 composer) {
        return StringResources.string(id, (Composer) composer);
    }

    public static tx0 n() {
        if (refresh == null) {
            refresh = new sx0("Filled.Refresh", 24f, 24f, 24f, 24f, 0L, 0, false, 96).b();
        }
        return refresh;
    }
}
