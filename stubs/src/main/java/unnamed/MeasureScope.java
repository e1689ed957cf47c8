package unnamed;

/** Stand-in for Compose's MeasureScope. */
public interface MeasureScope {
    y61 getLayoutDirection();

    float getDensity();

    float getFontScale();

    boolean isLookingAhead();
}
