package unnamed;

import java.util.List;

/** Stand-in for foundation's TextContextMenuDataProvider: the menu's items. */
public interface EffectCallback {
    List<PanelItem> data();
}
