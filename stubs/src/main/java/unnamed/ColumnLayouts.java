package unnamed;

/** Stand-in for Compose's columnMeasurePolicy under the renamed build's name. */
public final class ColumnLayouts {
    private ColumnLayouts() {
    }

    public static LayoutPolicy measurePolicy(Arrangements arrangement, Alignment horizontalAlignment, Composer composer, int changed) {
        return LayoutPolicy.column(arrangement, horizontalAlignment, composer, changed);
    }
}
