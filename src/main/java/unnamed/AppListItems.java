/*
 * Item renderer for a lazy list. Given an index, it draws the matching AppInfo row through
 * AppBlocScreen.appRow, passing on the two callbacks and the showDetails flag it was built with.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/** The row of the app at an index; showDetails adds the versions and the description. */
public final class AppListItems implements Function4 {
    public final List items;
    public final Function1 onUpdate;
    public final Function1 onAction;
    public final boolean showDetails;

    public AppListItems(List items, Function1 onUpdate, Function1 onAction, boolean showDetails) {
        this.items = items;
        this.onUpdate = onUpdate;
        this.onAction = onAction;
        this.showDetails = showDetails;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composer, Object changed) {
        // index must lie inside items, else List.get throws; scope and changed go unused.
        AppInfo app = (AppInfo) this.items.get(((Number) index).intValue());
        AppBlocScreen.appRow((Composer) composer, app, this.onUpdate, this.onAction, this.showDetails);
        return Unit.INSTANCE;
    }
}
