package unnamed;

/** One item of a text context menu: its label, the theme attribute of its icon (0 = none) and what a tap does. */
public final class PanelItem {
    public final String label;
    public final int iconAttr;
    public final ClickAction onClick;

    public PanelItem(String label, int iconAttr, ClickAction onClick) {
        this.label = label;
        this.iconAttr = iconAttr;
        this.onClick = onClick;
    }
}
