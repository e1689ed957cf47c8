package unnamed;

import java.util.List;

/** Stand-in for foundation's TextContextMenuDataProvider: the menu's items, and where the menu opens for an anchor (packed Offsets). */
public interface TextContextMenuDataProvider {
    List<PanelItem> data();

    long position(long anchor);
}
