package unnamed;

/**
 * Holds the arguments of one ComposeLayouts.conditionalContent call so the call can be rerun as a
 * composable lambda.
 */
public final class ConditionalContentLambda implements ComposableFunction {
    public final ComposableFunction $block;
    public final byte $$changed;
    public final ComposableBlock $bodyContent;
    public final WindowInsets $condition;
    public final ComposableFunction $elseContent;
    public final ComposableBlock $headerContent;
    public final ComposableFunction $trailingBody;

    public ConditionalContentLambda(
            int changed,
            ComposableBlock headerContent,
            ComposableBlock bodyContent,
            ComposableFunction trailingBody,
            ComposableFunction elseContent,
            WindowInsets condition,
            ComposableFunction block) {
        // Stored as a byte, so only the low 8 bits of changed are forwarded.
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
        int intValue = ((Number) changedArg).intValue();
        // shouldExecute gets bit 0 and whether the low two bits differ from 2. When it returns
        // false, the group is skipped instead of rerun.
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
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
        return UnitResult.INSTANCE;
    }
}
