package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Restart block of PanelComponentsKt.Panel. */
public final class RestartLambda implements Function2 {
    public final ContextMenuColors style;
    public final Modifier modifier;
    public final Function3 content;
    public final int changed;

    public RestartLambda(ContextMenuColors style, Modifier modifier, Function3 content, int changed, byte kind) {
        this.style = style;
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        PanelComponentsKt.Panel(style, modifier, content, (Composer) composer, Composer.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
