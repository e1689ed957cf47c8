package unnamed;

/** Stand-in for the library's palettes. */
public final class Palettes {
    public static final Palette DEFAULT = new Palette();

    private Palettes() {
    }
}
