package unnamed;

/** Stand-in for foundation's DefaultCursorHandle under the renamed build's name. */
public final class ColorBoxes {
    private ColorBoxes() {
    }

    public static void swatch(Modifier modifier, Composer composer, int changed, int defaults) {
        ComposeLayouts.defaultCursorHandle(modifier, composer, changed, defaults);
    }
}
