package unnamed;

/** Stand-in for Compose's requireLayoutNode: the node's layout facts (its density). */
public final class NodeLookup {
    private NodeLookup() {
    }

    public static LayoutNode requireLayoutNode(ModifierNodeBase node) {
        // Builds a new object on each call, while Compose returns the node's own LayoutNode.
        return new LayoutNode(ModifierNodeBase.requireDensity(node));
    }

    public static final class LayoutNode {
        public final DensityImpl density;

        LayoutNode(DensityImpl density) {
            this.density = density;
        }
    }
}
