package unnamed;

/** Stand-in for Compose's painter drawing: no art, a solid rounded square in the tint (grey untinted). */
public final class PainterKt {
    private PainterKt() {
    }

    /** Modifier.paint(painter, colorFilter). */
    public static Modifier paint(Modifier modifier, Painter painter, ColorFilterSpec colorFilter) {
        return modifier.background(colorFilter != null ? colorFilter.color : ThemeValues.color(0xFF9E9E9E), 4f);
    }

    /** A box that only draws its modifier. */
    public static void Paint(Modifier modifier, Composer composer, int changed) {
        ComposeLayouts.spacer(composer, modifier);
    }
}
