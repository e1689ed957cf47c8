package unnamed;

/** Stand-in for Compose's ModifierNodeElement: a modifier that creates and updates a node. */
public abstract class ModifierElement extends Modifier {
    protected ModifierElement() {
        super(p -> { });
    }

    /**
     * Compose's ModifierNodeElement also makes equals and hashCode abstract, but this class
     * declares neither.
     */
    public abstract ModifierNodeBase create();

    public abstract void update(ModifierNodeBase node);
}
