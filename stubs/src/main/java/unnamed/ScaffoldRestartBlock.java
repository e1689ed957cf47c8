package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of ComposeBridge.scaffoldContent. */
public final class ScaffoldRestartBlock implements Function2 {
    public final TextContextMenuSession session;
    public final TextContextMenuDataProvider dataProvider;
    public final Popup.ActionCallback anchor;
    public final int changed;

    public ScaffoldRestartBlock(TextContextMenuSession session, TextContextMenuDataProvider dataProvider, Popup.ActionCallback anchor, int changed, byte kind) {
        this.session = session;
        this.dataProvider = dataProvider;
        this.anchor = anchor;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        ComposeBridge.scaffoldContent(session, dataProvider, anchor, (Composer) composer, Composer.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
