package unnamed;

/** Stand-in for Compose's columnMeasurePolicy under the renamed build's other name. */
public final class ColumnPolicies {
    private ColumnPolicies() {
    }

    public static LayoutPolicy columnPolicy(Arrangements arrangement, Alignment horizontalAlignment, Composer composer, int changed) {
        return LayoutPolicy.column(arrangement, horizontalAlignment, composer, changed);
    }
}
