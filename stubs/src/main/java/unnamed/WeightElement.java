package unnamed;

/** Stand-in for foundation's LayoutWeightElement (weight, fill). */
public final class WeightElement extends Modifier {
    public WeightElement(float weight, boolean fill) {
        super(props -> props.weight = weight);
    }
}
