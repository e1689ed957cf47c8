package unnamed;

import kotlin.Unit;

/** Click handler of one tab chip: reports the tab to onSelect. */
public final class TabClick implements tp0 {
    public final eq0 onSelect;
    public final Tab tab;
    public final wk1 scope;

    public TabClick(eq0 onSelect, Tab tab, wk1 scope) {
        this.onSelect = onSelect;
        this.tab = tab;
        this.scope = scope;
    }

    @Override
    public final Object a() {
        this.onSelect.h(this.tab);
        return Unit.INSTANCE;
    }
}
