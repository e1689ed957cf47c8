package unnamed;

/** Stand-in for the alignment part of Compose's spacedBy arrangement (the kind is kept). */
public final class ArrangementAlignment {
    public final byte kind;

    public ArrangementAlignment(byte kind) {
        this.kind = kind;
    }
}
