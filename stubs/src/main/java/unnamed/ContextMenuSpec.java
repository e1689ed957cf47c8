package unnamed;

/** Stand-in for foundation's ContextMenuSpec values (sizes in dp, text units packed). */
public final class ContextMenuSpec {
    public static final Alignment contentAlignment = Alignment.CENTER_VERTICALLY;
    public static final float panelVerticalPadding = 8f;
    public static final float chipSpacing = 12f;
    /** The icon size. */
    public static final float iconSize = 24f;
    /** TextAlign.Start. */
    public static final byte labelTextAlign = 5;
    public static final long labelFontSize = 0x141600000L;
    public static final FontWeight labelFontWeight = new FontWeight(500);
    public static final long labelLineHeight = 0x141A00000L;
    public static final long labelLetterSpacing = 0x13DCCCCCDL;

    private ContextMenuSpec() {
    }
}
