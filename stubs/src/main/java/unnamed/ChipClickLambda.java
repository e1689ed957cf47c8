package unnamed;

import kotlin.Unit;

/** A context-menu item's click: runs the callback only while the item is enabled. */
public final class ChipClickLambda implements ClickAction {
    public final byte kind;
    public final ClickAction callback;
    public final boolean enabled;

    public ChipClickLambda(byte kind, ClickAction callback, boolean enabled) {
        this.kind = kind;
        this.callback = callback;
        this.enabled = enabled;
    }

    @Override
    public Object invoke() {
        if (enabled) {
            callback.invoke();
        }
        return Unit.INSTANCE;
    }
}
