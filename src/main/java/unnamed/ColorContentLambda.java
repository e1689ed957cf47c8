package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * One class serves as two content lambdas: kind 0 draws the default cursor handle with an optional
 * minimum touch target size, and kind 1 draws the cursor handle of an OffsetProvider.
 */
public final class ColorContentLambda implements Function2 {
    public final long minTouchTargetSize;

    public final Object content;

    /**
     * kind is set only by the constructors: 0 for the Modifier form and 1 for the OffsetProvider
     * form.
     */
    public final byte kind;

    public ColorContentLambda(long minTouchTargetSize, Modifier modifier) {
        this.kind = 0;
        this.minTouchTargetSize = minTouchTargetSize;
        this.content = modifier;
    }

    public ColorContentLambda(OffsetProvider offsetProvider, long minTouchTargetSize, int flags) {
        this.kind = 1;
        this.content = offsetProvider;
        this.minTouchTargetSize = minTouchTargetSize;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        byte selector = kind;
        long minSize = minTouchTargetSize;
        Object target = content;
        switch (selector) {
            case 0:
                Modifier modifier = (Modifier) (target);
                Composer composer = (Composer) composerArg;
                if (composer.shouldExecute(1 & ((Integer) changedArg).intValue(), (((Integer) changedArg).intValue() & 3) != 2)) {
                    // An unspecified packed size means no minimum size.
                    if (minSize != 9205357640488583168L) {
                        composer.startReplaceGroup(-1244013944);
                        // The size's width and height become modifier's minimum width and height.
                        // The cursor handle inside the centered box then gets a null modifier.
                        Modifier sizedModifier = SizeModifiers.padding(modifier, SizeModifiers.dpWidth(minSize), SizeModifiers.dpHeight(minSize), 0.0f, 0.0f, 12);
                        LayoutPolicy boxPolicy = BoxLayouts.measurePolicy(ComposeConstants.topCenter, false);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalValues compositionLocals = composer.currentLocalMap();
                        Modifier materialized = Materializer.materialize(composer, sizedModifier);
                        NodeFactories.companion.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode();
                        } else {
                            composer.useNode();
                        }
                        Updaters.set(ComposeConstants.measurePolicySetter, composer, boxPolicy);
                        Updaters.set(ComposeConstants.localMapSetter, composer, compositionLocals);
                        Updaters.set(ComposeConstants.keyHashSetter, composer, Integer.valueOf(keyHash));
                        Updaters.finishNodeSetup(composer);
                        Updaters.set(ComposeConstants.modifierSetter, composer, materialized);
                        ComposeLayouts.defaultCursorHandle(null, composer, 0, 1);
                        composer.end(true);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-1243644858);
                        // With no minimum size, the cursor handle takes modifier directly.
                        ComposeLayouts.defaultCursorHandle(modifier, composer, 0, 0);
                        composer.end(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            // Any kind other than 0 is handled as the OffsetProvider form.
            default:
                OffsetProvider offsetProvider = (OffsetProvider) target;
                Composer composer3 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Bit 0 is always set in the flags passed on.
                ComposeLayouts.cursorHandle(offsetProvider, minSize, composer3, Composer.updateChangedFlags(1));
                return unit;
        }
    }
}
