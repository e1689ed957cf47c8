package unnamed;

/** Stand-in for Compose's box measure policy (maybeCachedBoxMeasurePolicy). */
public final class BoxLayouts {
    private BoxLayouts() {
    }

    public static LayoutPolicy measurePolicy(Alignment contentAlignment, boolean propagateMinConstraints) {
        return LayoutPolicy.box(contentAlignment, propagateMinConstraints);
    }
}
