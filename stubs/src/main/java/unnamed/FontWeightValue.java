package unnamed;

/** Compose's FontWeight under the renamed build's name. */
public final class FontWeightValue extends FontWeight {
    public FontWeightValue(int weight) {
        super(weight);
    }
}
