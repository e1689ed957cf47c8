package unnamed;

/** Composer.Empty under the renamed build's name. */
public final class EmptyMarker {
    public static final EmptyValue VALUE = Composer.EMPTY;

    private EmptyMarker() {
    }
}
