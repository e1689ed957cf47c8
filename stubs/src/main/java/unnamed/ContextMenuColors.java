package unnamed;

/** Stand-in for foundation's ContextMenuColors: background, text, icon and their disabled colours (packed). */
public final class ContextMenuColors {
    public final long background;
    public final long contentColor;
    public final long iconColor;
    public final long disabledContentColor;
    public final long disabledIconColor;

    public ContextMenuColors(long background, long contentColor, long iconColor, long disabledContentColor, long disabledIconColor) {
        this.background = background;
        this.contentColor = contentColor;
        this.iconColor = iconColor;
        this.disabledContentColor = disabledContentColor;
        this.disabledIconColor = disabledIconColor;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ContextMenuColors)) {
            return false;
        }
        ContextMenuColors s = (ContextMenuColors) o;
        return background == s.background && contentColor == s.contentColor && iconColor == s.iconColor
                && disabledContentColor == s.disabledContentColor && disabledIconColor == s.disabledIconColor;
    }

    @Override
    public int hashCode() {
        return java.util.Arrays.hashCode(new long[]{background, contentColor, iconColor, disabledContentColor, disabledIconColor});
    }
}
