package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of ComposeBridge.themedContainer. */
public final class PanelRestartBlock implements Function2 {
    public final Modifier modifier;
    public final Function2 content;
    public final int changed;

    public PanelRestartBlock(Modifier modifier, Function2 content, int changed, byte kind) {
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        ComposeBridge.themedContainer(modifier, content, (Composer) composer, Composer.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
