package unnamed;

/** Stand-in for Compose's MeasureResult: the measured size. */
public interface MeasureResult {
    /**
     * Declares no alignmentLines or placeChildren, which Compose's MeasureResult has.
     */
    int getWidth();

    int getHeight();
}
