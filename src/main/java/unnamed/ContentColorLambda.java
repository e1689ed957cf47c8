/*
 * Composable body that takes a composer and an int of flags. When the composer says the body must
 * run, it provides a content color to LocalContentColor and composes the wrapped content inside
 * that scope. Otherwise it skips to the end of the group.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentColorLambda implements Function2 {
    public final ColorSet colors;
    public final boolean useDarkColor;
    public final Function2 content;

    public ContentColorLambda(ColorSet colorSet, boolean useDarkColor, Function2 content) {
        this.colors = colorSet;
        this.useDarkColor = useDarkColor;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        int flags = ((Number) flagsArg).intValue();
        Composer composer = (Composer) composerArg;
        // The low flag bits go to the composer to decide whether this call may be skipped.
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            composer.startReplaceGroup(-864293207);
            composer.end(false);
            ProvidableCompositionLocal localContentColor = ThemeValues.LocalContentColor;
            // The darkColor of the ColorSet is used when useDarkColor is true, otherwise its
            // lightColor.
            long contentColor = this.useDarkColor ? this.colors.darkColor : this.colors.lightColor;
            CompositionLocals.provide(localContentColor.provides(new ColorValue(contentColor)), ComposableContent.composableLambda(-893579015, new ContentBody(this.content, (byte) 2), composer), composer, 56);
            composer.startReplaceGroup(-863072055);
            composer.end(false);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
