// Stand-in for Compose foundation's LayoutWeightElement (weight, fill) as a Modifier.
package unnamed;

public final class LayoutWeightElement extends Modifier {
    public LayoutWeightElement(float weight, boolean fill) {
        // fill is ignored; in Compose, false lets the child take less than its weighted share.
        super(props -> props.weight = weight);
    }
}
