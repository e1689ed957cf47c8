/*
 * Holds list content that draws one 16-unit vertical spacer and ignores its scope and changed
 * arguments.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** Composable singletons of the app list. */
public final class AppStateKt {
    /** The last list item: room below the rows. */
    public static final ComposableContent cornerTopEnd = new ComposableContent(-514204128, false, (Function3) (scope, composer, changed) -> {
        ComposeLayouts.spacer((Composer) composer, Modifier.Companion.height(16f));
        return Unit.INSTANCE;
    });
}
