package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of ComposeBridge.styledResourceBackground. */
public final class ResourceRestartBlock implements Function2 {
    public final int attr;
    public final long tint;
    public final int changed;

    public ResourceRestartBlock(int attr, long tint, int changed, byte kind) {
        this.attr = attr;
        this.tint = tint;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        ComposeBridge.styledResourceBackground(attr, tint, (Composer) composer, Composer.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
