package unnamed;

/** Stand-in for Compose's rowMeasurePolicy under the renamed build's name. */
public final class RowLayouts {
    private RowLayouts() {
    }

    public static LayoutPolicy measurePolicy(Arrangements arrangement, VerticalAlignment verticalAlignment, Composer composer, int changed) {
        return LayoutPolicy.row(arrangement, (Alignment) verticalAlignment, composer, changed);
    }
}
