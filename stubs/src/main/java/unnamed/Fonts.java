package unnamed;

/** Stand-in for the font weights the app's texts name. */
public final class Fonts {
    public static final FontWeight titleWeight = FontWeight.SEMI_BOLD;

    private Fonts() {
    }
}
