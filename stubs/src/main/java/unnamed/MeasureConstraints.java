package unnamed;

/** Stand-in for Compose's Constraints (boxed packed value). */
public final class MeasureConstraints {
    public final long value;

    public MeasureConstraints(long value) {
        this.value = value;
    }
}
