package unnamed;

/** Stand-in for Compose's DefaultShadowColor (black). */
public final class ShadowDefaults {
    public static final long DEFAULT_COLOR = 0xFF00000000000000L;

    private ShadowDefaults() {
    }
}
