package unnamed;

import kotlin.Unit;

/** The context menu popup's onDismissRequest: closes the session. */
public final class ContentModifierBlock implements Popup.ActionCallback {
    public final ScreenState session;
    public final byte kind;

    public ContentModifierBlock(ScreenState session, byte kind) {
        this.session = session;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        session.close();
        return Unit.INSTANCE;
    }
}
