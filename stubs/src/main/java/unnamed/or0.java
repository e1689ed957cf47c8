// Stand-in for R8-merged statics: Icons.Filled.KeyboardArrowUp (v).
package unnamed;

public final class or0 {
    private static tx0 arrowUp;

    public static tx0 v() {
        if (arrowUp == null) {
            arrowUp = new sx0("Filled.KeyboardArrowUp", 24f, 24f, 24f, 24f, 0L, 0, false, 96).b();
        }
        return arrowUp;
    }
}
