/*
 * Restart lambda that calls TextComposables.provideStyle again with the captured duration, text
 * style and content. It ignores changedArg apart from its type check.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StyledContentLambda implements Function2 {
    public final Function2 content;
    public final int flags;
    public final long duration;
    public final TextStyle textStyle;

    public StyledContentLambda(long duration, TextStyle textStyle, Function2 content, int flags) {
        this.duration = duration;
        this.textStyle = textStyle;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Bit 0 is set on the captured flags before updateChangedFlags, and the result goes to
        // provideStyle as its changed flags.
        int changed = Composer.updateChangedFlags(flags | 1);
        TextComposables.provideStyle(this.duration, this.textStyle, this.content, composer, changed);
        return Unit.INSTANCE;
    }
}
