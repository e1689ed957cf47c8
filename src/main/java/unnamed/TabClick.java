/*
 * A click lambda for one tab chip, built with the tab it stands for.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

/** Click handler of one tab chip: reports the tab to onSelect. */
public final class TabClick implements Function0 {
    public final Function1 onSelect;
    public final Tab tab;
    public final CoroutineScope scope;

    public TabClick(Function1 onSelect, Tab tab, CoroutineScope scope) {
        this.onSelect = onSelect;
        this.tab = tab;
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        // Passes the Tab itself and drops onSelect's result; the stored scope is not used here.
        this.onSelect.invoke(this.tab);
        return Unit.INSTANCE;
    }
}
