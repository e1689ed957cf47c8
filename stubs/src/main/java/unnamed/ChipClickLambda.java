package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A context-menu item's click: runs the callback only while the item is enabled. */
public final class ChipClickLambda implements Function0 {
    public final byte kind;
    public final Function0 callback;
    public final boolean enabled;

    public ChipClickLambda(byte kind, Function0 callback, boolean enabled) {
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
