/*
 * Wraps ComposeLayouts.conditionalContent as a composable Function2 that captures all of its
 * arguments at construction. When invoked, it either forwards them together with the captured
 * change flags, or skips the group when the composer reports nothing to execute.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ConditionalContentLambda implements Function2 {
    public final Function2 $block;
    public final byte $$changed;
    public final Function3 $bodyContent;
    public final WindowInsets $condition;
    public final Function2 $elseContent;
    public final Function2 $headerContent;
    public final Function2 $trailingBody;

    public ConditionalContentLambda(
            int changed,
            Function2 headerContent,
            Function3 bodyContent,
            Function2 trailingBody,
            Function2 elseContent,
            WindowInsets condition,
            Function2 block) {
        // The change flags are narrowed to a byte, so only the low eight bits of changed are kept.
        this.$$changed = (byte) changed;
        this.$headerContent = headerContent;
        this.$bodyContent = bodyContent;
        this.$trailingBody = trailingBody;
        this.$elseContent = elseContent;
        this.$condition = condition;
        this.$block = block;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int flags = ((Number) changedArg).intValue();
        // Runs when shouldExecute accepts the lowest bit and whether the two low bits differ from
        // 2. The trailing flags passed to conditionalContent are 0, while the captured flags are
        // passed as the first argument.
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            ComposeLayouts.conditionalContent(
                    this.$$changed,
                    this.$headerContent,
                    this.$bodyContent,
                    this.$trailingBody,
                    this.$elseContent,
                    this.$condition,
                    this.$block,
                    composer,
                    0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
