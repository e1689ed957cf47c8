package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * One class serves as two content lambdas: kind 0 draws the default cursor handle with an optional
 * offset, and kind 1 draws the cursor handle of a ColorSource.
 */
public final class ColorContentLambda implements Function2 {
    public final long color;

    public final Object content;

    /**
     * kind is set only by the constructors: 0 for the Modifier form and 1 for the ColorSource
     * form.
     */
    public final byte kind;

    public ColorContentLambda(long color, Modifier themeState) {
        this.kind = 0;
        this.color = color;
        this.content = themeState;
    }

    public ColorContentLambda(ColorSource onColorChanged, long color, int flags) {
        this.kind = 1;
        this.content = onColorChanged;
        this.color = color;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        byte selector = kind;
        long colorValue = color;
        Object target = content;
        switch (selector) {
            case 0:
                Modifier themeState = (Modifier) (target);
                Composer composer = (Composer) composerArg;
                if (composer.shouldExecute(1 & ((Integer) changedArg).intValue(), (((Integer) changedArg).intValue() & 3) != 2)) {
                    // An unspecified packed offset means no offset padding.
                    if (colorValue != 9205357640488583168L) {
                        composer.startReplaceGroup(-1244013944);
                        // The offset's x and y become the first two padding values on themeState.
                        // The cursor handle inside the centered box then gets a null modifier.
                        Modifier align = SizeModifiers.padding(themeState, SizeModifiers.dpWidth(colorValue), SizeModifiers.dpHeight(colorValue), 0.0f, 0.0f, 12);
                        LayoutPolicy materialized = BoxLayouts.measurePolicy(ComposeConstants.topCenter, false);
                        int iHashCode = Long.hashCode(composer.compoundKeyHash);
                        LocalValues compositionLocals = composer.currentLocalMap();
                        Modifier canvasSize = Materializer.materialize(composer, align);
                        NodeFactories.companion.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode();
                        } else {
                            composer.useNode();
                        }
                        Updaters.set(ComposeConstants.measurePolicySetter, composer, materialized);
                        Updaters.set(ComposeConstants.localMapSetter, composer, compositionLocals);
                        Updaters.set(ComposeConstants.keyHashSetter, composer, Integer.valueOf(iHashCode));
                        Updaters.finishNodeSetup(composer);
                        Updaters.set(ComposeConstants.modifierSetter, composer, canvasSize);
                        ComposeLayouts.defaultCursorHandle(null, composer, 0, 1);
                        composer.end(true);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-1243644858);
                        // With no offset, the cursor handle takes themeState directly.
                        ComposeLayouts.defaultCursorHandle(themeState, composer, 0, 0);
                        composer.end(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            // Any kind other than 0 is handled as the ColorSource form.
            default:
                ColorSource sections = (ColorSource) target;
                Composer composer3 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Bit 0 is always set in the flags passed on.
                ComposeLayouts.cursorHandle(sections, colorValue, composer3, Composer.updateChangedFlags(1));
                return unit;
        }
    }
}
