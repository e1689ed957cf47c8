package unnamed;

/** Stand-in for Compose's GlobalPositionAwareModifierNode: told the node's layout coordinates. */
public interface PositionAwareNode {
    void setColorFilter(LayoutInfo layoutInfo);
}
