package unnamed;

import kotlin.Unit;

/** The context menu popup's onDismissRequest: closes the session. */
public final class ContextMenuDismissBlock implements Popup.ActionCallback {
    public final TextContextMenuSession session;
    public final byte kind;

    public ContextMenuDismissBlock(TextContextMenuSession session, byte kind) {
        this.session = session;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        session.close();
        return Unit.INSTANCE;
    }
}
