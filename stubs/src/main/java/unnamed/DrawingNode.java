package unnamed;

/** Stand-in for Compose's DrawModifierNode: draws the node's content. */
public interface DrawingNode {
    void draw(ContentDrawContext context);
}
