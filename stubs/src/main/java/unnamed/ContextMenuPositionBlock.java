package unnamed;

import kotlin.jvm.functions.Function0;

/** The context menu's position: the data provider's position for the anchor's current place. */
public final class ContextMenuPositionBlock implements Function0 {
    public final TextContextMenuDataProvider dataProvider;
    public final Popup.ActionCallback anchor;
    public final byte kind;

    public ContextMenuPositionBlock(TextContextMenuDataProvider dataProvider, Popup.ActionCallback anchor, byte kind) {
        this.dataProvider = dataProvider;
        this.anchor = anchor;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return dataProvider.position((Long) anchor.invoke());
    }
}
