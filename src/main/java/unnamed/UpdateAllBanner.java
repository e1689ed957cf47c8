/*
 * A Compose content function called with a scope, a Composer and change flags. It draws a
 * full-width card with one padded row inside. The row holds a label in a weight-1 box, so the
 * label takes all the width the button leaves, and the label formats count into the
 * update_all_banner string. The row ends with the update_all button, whose click passes
 * ProceedAction to onUpdateAll. The function always returns Unit.
 */
package unnamed;

import com.pelbetix.net.revancedmanager.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/** The banner over the list: how many updates there are, and a button that updates them all. */
public final class UpdateAllBanner implements Function3 {
    public final int count;
    public final Function1 onUpdateAll;

    public UpdateAllBanner(int count, Function1 onUpdateAll) {
        this.count = count;
        this.onUpdateAll = onUpdateAll;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        ComposeLayouts.card(composer, Modifier.Companion.fillMaxWidth().padding(8f, 4f), cc ->
                ComposeLayouts.row(cc, Modifier.Companion.fillMaxWidth().padding(12f), Arrangements.START, Alignment.CENTER_VERTICALLY, rc -> {
                    ComposeLayouts.box(rc, Modifier.Companion.weight(1f), Alignment.CENTER_START, AppBlocScreen.label(
                            StringResources.formatString(R.string.update_all_banner, new Object[]{this.count}, rc)));
                    AppBlocScreen.button(rc, StringResources.string(R.string.update_all, rc), () -> this.onUpdateAll.invoke(ProceedAction.INSTANCE));
                }));
        return Unit.INSTANCE;
    }
}
