package unnamed;

/** Stand-in for Compose's Arrangement.spacedBy(space). */
public final class SpacedArrangement extends Arrangements {
    public final ArrangementAlignment alignment;

    public SpacedArrangement(float space, ArrangementAlignment alignment) {
        super(0, space);
        this.alignment = alignment;
    }
}
