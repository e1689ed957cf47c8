package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The context menu's content (the popup's body) and the restart block of ComposeBridge.contextBoundEffect. */
public final class ContentRestartBlock implements Function2 {
    public final TextContextMenuSession session;
    public final TextContextMenuDataProvider dataProvider;
    public final int changed;
    public final byte kind;

    public ContentRestartBlock(TextContextMenuSession session, TextContextMenuDataProvider dataProvider, int changed, byte kind) {
        this.session = session;
        this.dataProvider = dataProvider;
        this.changed = changed;
        this.kind = kind;
    }

    public ContentRestartBlock(TextContextMenuDataProvider dataProvider, TextContextMenuSession session, byte kind) {
        this(session, dataProvider, 0, kind);
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        ComposeBridge.contextBoundEffect(session, dataProvider, (Composer) composer, Composer.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
