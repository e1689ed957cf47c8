package unnamed;

/** The layout-node constructor companion under the renamed build's name. */
public final class NodeConstructors {
    public static final NodeFactories INSTANCE = NodeFactories.companion;

    private NodeConstructors() {
    }
}
