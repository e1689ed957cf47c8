package unnamed;

import android.widget.TextView;

/** Stand-in for Compose's Text and BasicText: a TextView with the style's size, weight and colour. */
public final class TextComposables {
    /** The style a Text takes where none is given (a dialog's title, for example). */
    public static final CompositionLocal LocalTextStyle = new CompositionLocal(null);

    private TextComposables() {
    }

    /** ProvideContentColorTextStyle: content with the given content colour and text style. */
    public static void provideStyle(long color, TextStyle style, Object content, Composer composer, int changed) {
        composer.provide(ThemeValues.LocalContentColor, color,
                (Composable) c -> c.provide(LocalTextStyle, style, content));
    }

    /**
     * Material Text in the library's argument order; a set bit of defaults marks the argument as
     * not given (1 modifier, 2 color, 4 fontSize, 6 fontWeight, 14 maxLines, 17 style).
     */
    public static void text(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight, Object fontFamily,
                            long letterSpacing, Object textDecoration, long lineHeight, int overflow, boolean softWrap,
                            int maxLines, int minLines, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        // This stub drops letter spacing, decoration, line height, overflow, soft wrap, min lines
        // and font family, though Compose's Text applies them.
        show(composer, text, (defaults & 2) != 0 ? null : modifier, (defaults & 4) != 0 ? ThemeValues.UNSPECIFIED : color,
                (defaults & 16) != 0 ? 0L : fontSize, (defaults & 64) != 0 ? null : fontWeight,
                (defaults & 16384) != 0 ? Integer.MAX_VALUE : maxLines, (defaults & 131072) != 0 ? null : style);
    }

    /** Text with a style (null = the surrounding one) and a colour (ThemeValues.UNSPECIFIED = the content colour). */
    public static void text(Composer composer, String text, TextStyle style, long color, Modifier modifier) {
        show(composer, text, modifier, color, 0L, null, Integer.MAX_VALUE, style);
    }

    public static void text(Composer composer, String text, TextStyle style, long color) {
        show(composer, text, null, color, 0L, null, Integer.MAX_VALUE, style);
    }

    /** BasicText in the library's argument order; defaults bits: 2 modifier, 4 style, 64 maxLines. */
    public static void basicText(String text, Modifier modifier, TextStyle style, int overflow, boolean softWrap, int maxLines,
                                 int minLines, Object color, Composer composer, int changed, int defaults) {
        // Compose's BasicText ignores the content colour and draws an unspecified colour as black.
        // This stub ignores the color argument and uses the content colour instead.
        show(composer, text, (defaults & 2) != 0 ? null : modifier, ThemeValues.UNSPECIFIED, 0L, null,
                (defaults & 64) != 0 ? Integer.MAX_VALUE : maxLines, (defaults & 4) != 0 ? null : style);
    }

    private static void show(Composer composer, String text, Modifier modifier, long color, long fontSize,
                             FontWeight fontWeight, int maxLines, TextStyle style) {
        if (style == null) {
            style = (TextStyle) composer.consume(LocalTextStyle);
        }
        if (style == null) {
            style = ThemeValues.typography(composer).body;
        }
        long textColor = color != ThemeValues.UNSPECIFIED ? color
                : style.color != ThemeValues.UNSPECIFIED ? style.color : ThemeValues.contentColor(composer);
        float size = TextStyle.spValue(fontSize != 0L ? fontSize : style.fontSize);
        TextView view = composer.leaf(TextView.class, modifier);
        view.setText(text);
        // In this stub a maxLines of zero or less shows every line, whereas Compose rejects it
        // with IllegalArgumentException.
        ComposeLayouts.styleText(view, Float.isNaN(size) ? 14f : size, fontWeight != null ? fontWeight : style.fontWeight,
                ThemeValues.argb(textColor), maxLines <= 0 ? Integer.MAX_VALUE : maxLines);
    }
}
