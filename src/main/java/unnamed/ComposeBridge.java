package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import unnamed.ScaffoldHost.ActionCallback;

// Composable helpers.
public abstract class ComposeBridge {
    /**
     * (0x1e & 1) == 0 is true because 30 is even, so the first option is true; the other three are
     * fixed.
     */
    public static final ComposeOptions defaultOptions = new ComposeOptions((0x1e & 1) == 0, InheritMode.Inherit, true, 0);

    /**
     * Remembers a ContextBoundWrapper for editor and caller and passes it to PanelWithDefaults.
     * Flags use 2 or 4 for caller (unchanged or changed) and 16 or 32 for editor.
     */
    public static final void contextBoundEffect(final ScreenState caller, final EffectCallback editor, Composer composer, int i) {
        composer.startRestartGroup(1904307118);
        int i2 = (composer.changed(caller) ? 4 : 2) | i | (composer.changedInstance(editor) ? 32 : 16);
        // The second argument is false only when (i2 & 19) == 18, meaning both parameters are
        // marked unchanged (2 | 16) and bit 0 is clear.
        if (composer.shouldExecute(i2 & 1, (i2 & 19) != 18)) {
            Context context;
            // Context is read only on API 28 and above, and below that the wrapper gets null. Each
            // branch opens and ends its own group, so the group calls stay paired.
            if (Build.VERSION.SDK_INT >= 28) {
                composer.startReplaceableGroup(-1009482584);
                context = (Context) composer.consume(CompositionLocals.LocalContext);
                composer.end(false);
            } else {
                composer.startReplaceableGroup(-1009433480);
                composer.end(false);
                context = null;
            }
            // The wrapper is rebuilt when editor, caller ((i2 & 14) == 4) or context changed, or
            // when nothing is remembered yet.
            boolean z = composer.changedInstance(editor) | ((i2 & 14) == 4) | composer.changedInstance(context);
            Object rememberedValue = composer.rememberedValue();
            if (z || rememberedValue == Composers.EMPTY) {
                rememberedValue = new ContextBoundWrapper(editor, context, caller, (byte) 7);
                composer.updateRememberedValue(rememberedValue);
            }
            PanelComponentsKt.PanelWithDefaults(null, null, (UnaryFunction) rememberedValue, composer, 0, 3);
        } else {
            composer.skipToGroupEnd();
        }
        // Stores a block holding the same arguments and the caller's original flags i, used when
        // this group restarts.
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ContentRestartBlock(caller, editor, i, (byte) 12);
        }
        return;
    }

    /**
     * Draws the drawable that theme attribute i points at, tinted with color j. Draws nothing when
     * the attribute has no resource.
     */
    public static final void styledResourceBackground(final int i, final long j, Composer composer, int i2) {
        RecomposeScope endRestartGroup;
        int i3;
        int i4;
        composer.startRestartGroup(-1240244237);
        // Bits the caller already set for a parameter are kept. changed() is asked only when they
        // are zero.
        if ((i2 & 6) == 0) {
            i3 = (composer.changed(i) ? 4 : 2) | i2;
        } else {
            i3 = i2;
        }
        if ((i2 & 48) == 0) {
            i3 |= composer.changed(j) ? 32 : 16;
        }
        if (composer.shouldExecute(i3 & 1, (i3 & 19) != 18)) {
            Context context = (Context) composer.consume(CompositionLocals.LocalContext);
            boolean z = ((i3 & 14) == 4) | composer.changed(context);
            Object rememberedValue = composer.rememberedValue();
            if (z || rememberedValue == Composers.EMPTY) {
                // The lookup reruns only when i or the context changes. getResourceId gives -1
                // when the attribute is unset.
                TypedArray attributes = context.obtainStyledAttributes(new int[]{i});
                rememberedValue = Integer.valueOf(attributes.getResourceId(0, -1));
                attributes.recycle();
                composer.updateRememberedValue(rememberedValue);
            }
            int intValue = ((Number) rememberedValue).intValue();
            // The early exit still ends the restart group and registers a restart block, so the
            // group is closed on every path.
            if (intValue == -1) {
                RecomposeScope endRestartGroup2 = composer.endRestartGroup();
                if (endRestartGroup2 != null) {
                    endRestartGroup2.block = new ResourceRestartBlock(i, j, i2, (byte) 1);
                    return;
                }
                return;
            }
            Painter loadPainter = ResourceHelper.loadPainter(intValue, composer);
            // The filter is rebuilt only when j is marked changed ((i3 & 112) == 32) or nothing is
            // remembered.
            boolean z2 = (i3 & 112) == 32;
            Object rememberedValue2 = composer.rememberedValue();
            if (z2 || rememberedValue2 == Composers.EMPTY) {
                // 16 is the unspecified color: no tint.
                if (j == 16) {
                    i4 = 0;
                } else {
                    i4 = 1;
                }
                rememberedValue2 = i4 != 0 ? new ColorFilterSpec(5, j) : null;
                composer.updateRememberedValue(rememberedValue2);
            }
            PainterKt.Paint(PainterKt.paint(SizeModifiers.sized(Modifier.Companion, ContentSizes.Default), loadPainter, (ColorFilterSpec) rememberedValue2), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ResourceRestartBlock(i, j, i2, (byte) 0);
        }
        return;
    }

    /**
     * State is compared by instance when bit 8 of i is set, and sheetConfig when bit 64 is set.
     * Otherwise changed() is used.
     */
    public static final void scaffoldContent(final ScreenState state, final SheetConfig sheetConfig, final ActionCallback callback, Composer composer, int i) {
        RecomposeScope endRestartGroup;
        int i2;
        composer.startRestartGroup(-2040393164);
        if ((i & 6) == 0) {
            i2 = (((i & 8) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= ((i & 64) == 0 ? composer.changed(sheetConfig) : composer.changedInstance(sheetConfig)) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.changedInstance(callback) ? 256 : 128;
        }
        // (i2 & 147) != 146 holds when bit 0 is set or any of the three parameters lacks its
        // unchanged mark (2 | 16 | 128).
        if (composer.shouldExecute(i2 & 1, (i2 & 147) != 146)) {
            // The body is rebuilt when sheetConfig is marked changed or, under instance
            // comparison, when changed() reports a difference.
            boolean z = (i2 & 112) == 32 || ((i2 & 64) != 0 && composer.changed(sheetConfig));
            Object rememberedValue = composer.rememberedValue();
            if (z || rememberedValue == Composers.EMPTY) {
                rememberedValue = new MemoizedLambda(new LambdaHolder(new ScaffoldBodyBlock(sheetConfig, callback, (byte) 18), (byte) 6));
                composer.updateRememberedValue(rememberedValue);
            }
            MemoizedLambda memoizedLambda = (MemoizedLambda) rememberedValue;
            boolean z2 = (i2 & 14) == 4 || ((i2 & 8) != 0 && composer.changedInstance(state));
            Object rememberedValue2 = composer.rememberedValue();
            if (z2 || rememberedValue2 == Composers.EMPTY) {
                rememberedValue2 = new ContentModifierBlock(state, (byte) 16);
                composer.updateRememberedValue(rememberedValue2);
            }
            ActionCallback stateCallback = (ActionCallback) rememberedValue2;
            ComposedContent composableLambda = Factories.composableLambda(1315155414, new ContentRestartBlock(sheetConfig, state, (byte) 11), composer);
            ScaffoldHost.scaffold(memoizedLambda, stateCallback, defaultOptions, composableLambda, composer, 3456, 0);
        } else {
            composer.skipToGroupEnd();
        }
        endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ScaffoldRestartBlock(state, sheetConfig, callback, i, (byte) 4);
        }
        return;
    }

    public static final void themedContainer(final InsetsProps insetsProps, final ComposedContent composedContent, Composer composer, int i) {
        composer.startRestartGroup(1392105195);
        int i3 = (i & 6) == 0 ? (composer.changed(insetsProps) ? 4 : 2) | i : i;
        if ((i & 48) == 0) {
            i3 |= composer.changedInstance(composedContent) ? 32 : 16;
        }
        if (composer.shouldExecute(i3 & 1, (i3 & 19) != 18)) {
            // Moves content's flags from bits 4-6 to 10-12 (e.g. 32 << 6 = 2048, inside mask 7168)
            // and keeps insetsProps's bits. A fixed 432 is ORed in.
            ChipLayouts.Chip(insetsProps, ChipStyles.Defaults, composedContent, composer, (i3 << 6 & 7168) | (i3 & 14) | 432);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new PanelRestartBlock(insetsProps, composedContent, i, (byte) 2);
        }
        return;
    }
}
