package unnamed;

import kotlin.jvm.functions.Function0;

/** One item of a text context menu: its label, the theme attribute of its icon (0 = none) and what a tap does. */
public final class PanelItem {
    public final String label;
    public final int iconAttr;
    public final Function0 onClick;

    public PanelItem(String label, int iconAttr, Function0 onClick) {
        this.label = label;
        this.iconAttr = iconAttr;
        this.onClick = onClick;
    }
}
