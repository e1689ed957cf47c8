package unnamed;

/** Stand-in for Compose's rowMeasurePolicy under the renamed build's other name. */
public final class RowPolicies {
    private RowPolicies() {
    }

    public static LayoutPolicy rowPolicy(Arrangements arrangement, VerticalAlignment verticalAlignment, Composer composer, int changed) {
        return LayoutPolicy.row(arrangement, (Alignment) verticalAlignment, composer, changed);
    }
}
