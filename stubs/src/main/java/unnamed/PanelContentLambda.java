package unnamed;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The context menu's column body: the builder adds PanelItems to a list (the menu scope), and each
 * becomes a LabeledChip in the style's colours, its icon drawn from its theme attribute.
 */
public final class PanelContentLambda implements Function3 {
    public final Function1 builder;
    public final ContextMenuColors style;
    public final byte kind;

    public PanelContentLambda(Function1 builder, ContextMenuColors style, byte kind) {
        this.builder = builder;
        this.style = style;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        ArrayList<Object> items = new ArrayList<>();
        builder.invoke(items);
        for (Object entry : items) {
            PanelItem item = (PanelItem) entry;
            composer.startGroup(item.label);
            Function3 icon = item.iconAttr == 0 ? null : (Function3) (color, c, ch) -> {
                ComposeBridge.styledResourceBackground(item.iconAttr, ((ColorValue) color).value, (Composer) c, 0);
                return Unit.INSTANCE;
            };
            Function0 onClick = item.onClick;
            PanelComponentsKt.LabeledChip(item.label, true, style, Modifier.Companion, icon, onClick, composer, 0);
            composer.endGroup();
        }
        return Unit.INSTANCE;
    }
}
