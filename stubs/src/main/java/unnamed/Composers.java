package unnamed;

/** Composer.Empty under the renamed build's other name. */
public final class Composers {
    public static final EmptyValue EMPTY = Composer.EMPTY;

    private Composers() {
    }
}
