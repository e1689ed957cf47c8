package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of PanelComponentsKt.Panel. */
public final class RestartLambda implements Function2 {
    public final PanelStyle style;
    public final Modifier modifier;
    public final ContentLambda content;
    public final int changed;

    public RestartLambda(PanelStyle style, Modifier modifier, ContentLambda content, int changed, byte kind) {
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
