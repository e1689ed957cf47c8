package unnamed;

/** Stand-in for Compose's MeasureScope. */
public interface MeasureScope {
    /**
     * Has no layout function, which Compose's MeasureScope uses to build a MeasureResult.
     */
    LayoutDirection getLayoutDirection();

    float getDensity();

    float getFontScale();

    boolean isLookingAhead();
}
