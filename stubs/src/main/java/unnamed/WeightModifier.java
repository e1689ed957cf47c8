// Stand-in for Compose foundation's LayoutWeightElement (weight, fill) as a Modifier.
package unnamed;

public final class WeightModifier extends Modifier {
    public WeightModifier(float weight, boolean fill) {
        super(props -> props.weight = weight);
    }
}
