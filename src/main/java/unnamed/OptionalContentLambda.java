/*
 * Restart lambda that calls ToggleRows.toggleRow again with the checked state, modifier, enabled
 * flag and options it captured. It ignores changedArg apart from its type check.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OptionalContentLambda implements Function2 {
    public final boolean checked;
    public final int flags;
    public final Modifier modifier;
    public final boolean enabled;
    public final OptionSet options;

    public OptionalContentLambda(boolean checked, Modifier modifier, boolean enabled, OptionSet observableOptions, int flags) {
        this.checked = checked;
        this.modifier = modifier;
        this.enabled = enabled;
        this.options = observableOptions;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Bit 0 is set on the captured flags before updateChangedFlags, so the repeated call is
        // not based on the stale changedArg.
        int changed = Composer.updateChangedFlags(this.flags | 1);
        ToggleRows.toggleRow(this.checked, this.modifier, this.enabled, this.options, composer, changed);
        return Unit.INSTANCE;
    }
}
