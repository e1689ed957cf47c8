package unnamed;

/** Stand-in for Compose's layout-node constructor companion (the node sequences only check it exists). */
public final class NodeFactories {
    public static final NodeFactories companion = new NodeFactories();
}
