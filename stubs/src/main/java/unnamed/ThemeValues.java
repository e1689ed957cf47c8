package unnamed;

/**
 * Stand-in for the Material theme: the dark and light colour schemes and the typography, read by
 * composables through ThemeValues.colors(composer) and typography(composer). Colours are packed
 * Compose colours (ARGB in the high 32 bits).
 */
public final class ThemeValues {
    /** Compose's Color.Unspecified. */
    public static final long UNSPECIFIED = 16L;

    public static final CompositionLocal LocalColors = new CompositionLocal(null);
    public static final ProvidableCompositionLocal LocalContentColor = new ProvidableCompositionLocal(UNSPECIFIED);

    public static final Colors DARK = new Colors(0xFFD0BCFF, 0xFF381E72, 0xFF4F378B, 0xFFEADDFF, 0xFF141218,
            0xFF1D1B20, 0xFFE6E0E9, 0xFF2B2930, 0xFFCAC4D0, 0xFFF2B8B5, 0xFF938F99);
    public static final Colors LIGHT = new Colors(0xFF6750A4, 0xFFFFFFFF, 0xFFEADDFF, 0xFF21005D, 0xFFFEF7FF,
            0xFFFEF7FF, 0xFF1D1B20, 0xFFE7E0EC, 0xFF49454F, 0xFFB3261E, 0xFF79747E);

    public static final Typography TYPOGRAPHY = new Typography();

    private ThemeValues() {
    }

    public static final class Colors {
        public final long primary, onPrimary, primaryContainer, onPrimaryContainer, background, surface,
                onSurface, surfaceVariant, secondaryText, error, outline;
        public final boolean dark;

        Colors(int primary, int onPrimary, int primaryContainer, int onPrimaryContainer, int background, int surface,
               int onSurface, int surfaceVariant, int secondaryText, int error, int outline) {
            this.primary = color(primary);
            this.onPrimary = color(onPrimary);
            this.primaryContainer = color(primaryContainer);
            this.onPrimaryContainer = color(onPrimaryContainer);
            this.background = color(background);
            this.surface = color(surface);
            this.onSurface = color(onSurface);
            this.surfaceVariant = color(surfaceVariant);
            this.secondaryText = color(secondaryText);
            this.error = color(error);
            this.outline = color(outline);
            this.dark = (background & 0xFF) < 0x80;
        }
    }

    public static final class Typography {
        public final TextStyle headline = new TextStyle(24f, FontWeight.NORMAL);
        public final TextStyle title = new TextStyle(16f, FontWeight.MEDIUM);
        public final TextStyle body = new TextStyle(14f, FontWeight.NORMAL);
        public final TextStyle label = new TextStyle(12f, FontWeight.MEDIUM);
    }

    public static Colors colors(Composer composer) {
        Colors colors = (Colors) composer.consume(LocalColors);
        // This stub falls back to the dark scheme when no theme is provided, whereas Material 3
        // falls back to the light scheme.
        return colors != null ? colors : DARK;
    }

    public static Typography typography(Composer composer) {
        return TYPOGRAPHY;
    }

    /** Runs content in the dark or light theme, with the background's text colour as content colour. */
    public static void theme(Composer composer, boolean dark, Composable content) {
        Colors colors = dark ? DARK : LIGHT;
        // Material 3's MaterialTheme provides no content colour, but it does provide bodyLarge as
        // the text style, which this stub does not set.
        composer.provide(LocalColors, colors, (Composable) c -> c.provide(LocalContentColor, colors.onSurface, content));
    }

    /** The colour that text and icons take where none is given. */
    public static long contentColor(Composer composer) {
        Object value = composer.consume(LocalContentColor);
        long color = value instanceof ColorValue ? ((ColorValue) value).value : (Long) value;
        // This stub turns an unset content colour into onSurface, whereas Material 3's
        // LocalContentColor defaults to black.
        return color != UNSPECIFIED ? color : colors(composer).onSurface;
    }

    public static long color(int argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }

    public static int argb(long color) {
        return (int) (color >>> 32);
    }
}
