package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart block of PanelComponentsKt.PanelWithDefaults. */
public final class PanelRestartLambda implements Function2 {
    public final Modifier modifier;
    public final ContextMenuColors style;
    public final Function1 content;
    public final int changed;
    public final int defaults;

    public PanelRestartLambda(Modifier modifier, ContextMenuColors style, Function1 content, int changed, int defaults) {
        this.modifier = modifier;
        this.style = style;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        PanelComponentsKt.PanelWithDefaults(modifier, style, content, (Composer) composer, Composer.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
