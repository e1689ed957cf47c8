package unnamed;

/** Stand-in for the Compose semantics keys used here. */
public final class SemanticsKeys {
    /** MagnifierPositionInRoot: a function giving the magnifier's position. */
    public static final String POSITION = "MagnifierPositionInRoot";

    private SemanticsKeys() {
    }
}
