package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Restart block of PanelComponentsKt.LabeledChip. */
public final class ChipRestartLambda implements Function2 {
    public final String text;
    public final boolean enabled;
    public final ContextMenuColors style;
    public final Modifier modifier;
    public final Function3 icon;
    public final Function0 callback;
    public final int changed;

    public ChipRestartLambda(String text, boolean enabled, ContextMenuColors style, Modifier modifier, Function3 icon, Function0 callback, int changed) {
        this.text = text;
        this.enabled = enabled;
        this.style = style;
        this.modifier = modifier;
        this.icon = icon;
        this.callback = callback;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        PanelComponentsKt.LabeledChip(text, enabled, style, modifier, icon, callback, (Composer) composer, Composer.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
