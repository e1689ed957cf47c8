package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import kotlin.jvm.functions.Function2;
import unnamed.Popup.ActionCallback;

import kotlin.jvm.functions.Function1;

// Composable helpers.
public abstract class ComposeBridge {
    /**
     * (0x1e & 1) == 0 is true because 30 is even, so the first option is true; the other three are
     * fixed.
     */
    public static final PopupProperties defaultOptions = new PopupProperties((0x1e & 1) == 0, SecureFlagPolicy.Inherit, true, 0);

    /**
     * Remembers a ContextMenuBuilderBlock for editor and caller and passes it to PanelWithDefaults.
     * Flags use 2 or 4 for caller (unchanged or changed) and 16 or 32 for editor.
     */
    public static final void contextBoundEffect(final TextContextMenuSession caller, final TextContextMenuDataProvider editor, Composer composer, int $changed) {
        composer.startRestartGroup(1904307118);
        int $dirty = (composer.changed(caller) ? 4 : 2) | $changed | (composer.changedInstance(editor) ? 32 : 16);
        // The second argument is false only when ($dirty & 19) == 18, meaning both parameters are
        // marked unchanged (2 | 16) and bit 0 is clear.
        if (composer.shouldExecute($dirty & 1, ($dirty & 19) != 18)) {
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
            // The wrapper is rebuilt when editor, caller (($dirty & 14) == 4) or context changed,
            // or when nothing is remembered yet.
            boolean invalid = composer.changedInstance(editor) | (($dirty & 14) == 4) | composer.changedInstance(context);
            Object rememberedValue = composer.rememberedValue();
            if (invalid || rememberedValue == Composer.EMPTY) {
                rememberedValue = new ContextMenuBuilderBlock(editor, context, caller, (byte) 7);
                composer.updateRememberedValue(rememberedValue);
            }
            PanelComponentsKt.PanelWithDefaults(null, null, (Function1) rememberedValue, composer, 0, 3);
        } else {
            composer.skipToGroupEnd();
        }
        // Stores a block holding the same arguments and the caller's original flags $changed, used
        // when this group restarts.
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ContentRestartBlock(caller, editor, $changed, (byte) 12);
        }
        return;
    }

    /**
     * Draws the drawable that the theme attribute points at, tinted with color tint. Draws nothing
     * when the attribute has no resource.
     */
    public static final void styledResourceBackground(final int attribute, final long tint, Composer composer, int $changed) {
        RecomposeScope endRestartGroup;
        int $dirty;
        int hasTint;
        composer.startRestartGroup(-1240244237);
        // Bits the caller already set for a parameter are kept. changed() is asked only when they
        // are zero.
        if (($changed & 6) == 0) {
            $dirty = (composer.changed(attribute) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= composer.changed(tint) ? 32 : 16;
        }
        if (composer.shouldExecute($dirty & 1, ($dirty & 19) != 18)) {
            Context context = (Context) composer.consume(CompositionLocals.LocalContext);
            boolean invalid = (($dirty & 14) == 4) | composer.changed(context);
            Object rememberedValue = composer.rememberedValue();
            if (invalid || rememberedValue == Composer.EMPTY) {
                // The lookup reruns only when attribute or the context changes. getResourceId gives
                // -1 when the attribute is unset.
                TypedArray attributes = context.obtainStyledAttributes(new int[]{attribute});
                rememberedValue = Integer.valueOf(attributes.getResourceId(0, -1));
                attributes.recycle();
                composer.updateRememberedValue(rememberedValue);
            }
            int resourceId = ((Number) rememberedValue).intValue();
            // The early exit still ends the restart group and registers a restart block, so the
            // group is closed on every path.
            if (resourceId == -1) {
                RecomposeScope endRestartGroup2 = composer.endRestartGroup();
                if (endRestartGroup2 != null) {
                    endRestartGroup2.block = new ResourceRestartBlock(attribute, tint, $changed, (byte) 1);
                    return;
                }
                return;
            }
            Painter loadPainter = ResourceHelper.loadPainter(resourceId, composer);
            // The filter is rebuilt only when tint is marked changed (($dirty & 112) == 32) or
            // nothing is remembered.
            boolean tintChanged = ($dirty & 112) == 32;
            Object rememberedValue2 = composer.rememberedValue();
            if (tintChanged || rememberedValue2 == Composer.EMPTY) {
                // 16 is the unspecified color: no tint.
                if (tint == 16) {
                    hasTint = 0;
                } else {
                    hasTint = 1;
                }
                rememberedValue2 = hasTint != 0 ? new ColorFilterSpec(5, tint) : null;
                composer.updateRememberedValue(rememberedValue2);
            }
            PainterKt.Paint(PainterKt.paint(SizeModifiers.sized(Modifier.Companion, ContextMenuSpec.iconSize), loadPainter, (ColorFilterSpec) rememberedValue2), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ResourceRestartBlock(attribute, tint, $changed, (byte) 0);
        }
        return;
    }

    /**
     * State is compared by instance when bit 8 of $changed is set, and dataProvider when bit 64 is
     * set. Otherwise changed() is used.
     */
    public static final void scaffoldContent(final TextContextMenuSession state, final TextContextMenuDataProvider dataProvider, final ActionCallback callback, Composer composer, int $changed) {
        RecomposeScope endRestartGroup;
        int $dirty;
        composer.startRestartGroup(-2040393164);
        if (($changed & 6) == 0) {
            $dirty = ((($changed & 8) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= (($changed & 64) == 0 ? composer.changed(dataProvider) : composer.changedInstance(dataProvider)) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= composer.changedInstance(callback) ? 256 : 128;
        }
        // ($dirty & 147) != 146 holds when bit 0 is set or any of the three parameters lacks its
        // unchanged mark (2 | 16 | 128).
        if (composer.shouldExecute($dirty & 1, ($dirty & 147) != 146)) {
            // The position provider is rebuilt when dataProvider is marked changed or, under instance
            // comparison, when changed() reports a difference.
            boolean invalid = ($dirty & 112) == 32 || (($dirty & 64) != 0 && composer.changed(dataProvider));
            Object rememberedValue = composer.rememberedValue();
            if (invalid || rememberedValue == Composer.EMPTY) {
                rememberedValue = new MaintainWindowPositionPopupPositionProvider(new ContextMenuPopupPositionProvider(new ContextMenuPositionBlock(dataProvider, callback, (byte) 18), (byte) 6));
                composer.updateRememberedValue(rememberedValue);
            }
            MaintainWindowPositionPopupPositionProvider positionProvider = (MaintainWindowPositionPopupPositionProvider) rememberedValue;
            boolean stateChanged = ($dirty & 14) == 4 || (($dirty & 8) != 0 && composer.changedInstance(state));
            Object rememberedValue2 = composer.rememberedValue();
            if (stateChanged || rememberedValue2 == Composer.EMPTY) {
                rememberedValue2 = new ContextMenuDismissBlock(state, (byte) 16);
                composer.updateRememberedValue(rememberedValue2);
            }
            ActionCallback stateCallback = (ActionCallback) rememberedValue2;
            Function2 composableLambda = ComposableContent.composableLambda(1315155414, new ContentRestartBlock(dataProvider, state, (byte) 11), composer);
            Popup.popup(positionProvider, stateCallback, defaultOptions, composableLambda, composer, 3456, 0);
        } else {
            composer.skipToGroupEnd();
        }
        endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ScaffoldRestartBlock(state, dataProvider, callback, $changed, (byte) 4);
        }
        return;
    }

    public static final void themedContainer(final Modifier modifier, final Function2 composedContent, Composer composer, int $changed) {
        composer.startRestartGroup(1392105195);
        int $dirty = ($changed & 6) == 0 ? (composer.changed(modifier) ? 4 : 2) | $changed : $changed;
        if (($changed & 48) == 0) {
            $dirty |= composer.changedInstance(composedContent) ? 32 : 16;
        }
        if (composer.shouldExecute($dirty & 1, ($dirty & 19) != 18)) {
            // Moves content's flags from bits 4-6 to 10-12 (e.g. 32 << 6 = 2048, inside mask 7168)
            // and keeps modifier's bits. A fixed 432 is ORed in.
            BasicTextContextMenuProviderKt.ProvideBasicTextContextMenu(modifier, TextContextMenuProviderKt.LocalTextContextMenuDropdownProvider, composedContent, composer, ($dirty << 6 & 7168) | ($dirty & 14) | 432);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new PanelRestartBlock(modifier, composedContent, $changed, (byte) 2);
        }
        return;
    }
}
