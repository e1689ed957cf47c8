package unnamed;

/** Stand-in for the subcomposition's measure scope: the values copied from the current MeasureScope. */
public final class MeasureScopeState {
    public LayoutDirection layoutDirection = LayoutDirection.Ltr;
    public float density;
    public float fontScale;
}
