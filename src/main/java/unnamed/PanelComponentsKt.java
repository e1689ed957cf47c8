/*
 * Context-menu style composables share one default color set. Panel draws a shadowed, backgrounded
 * and vertically scrolling column around content. PanelWithDefaults substitutes defaults for a
 * missing modifier or style and wraps its content in a lambda before calling Panel. LabeledChip
 * draws a clickable row with an optional icon box and a one-weight text label, choosing colors by
 * enabled. Each one tracks its parameters in 3-bit slots of $changed and $dirty, where slot n
 * starts at bit 3n-2 and bit 0 is the force bit. Each one stores a restart lambda so composition
 * can call it again with the same arguments.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public abstract class PanelComponentsKt {
    /**
     * Used by PanelWithDefaults whenever bit 2 of $default is set.
     */
    public static final ContextMenuColors defaultStyle;

    static {
        Palette palette = Palettes.DEFAULT;
        long contentColor;
        // The on-surface color is used twice as given and twice at 0.38 alpha; surface is the
        // fifth color.
        defaultStyle = new ContextMenuColors(ColorValue.SURFACE, contentColor = ColorValue.ON_SURFACE, contentColor,
                ColorValue.withAlpha(0.38F, contentColor), ColorValue.withAlpha(0.38F, contentColor));
    }

    /**
     * Panel surface: a 4dp rounded shadow, the style's background and a vertically scrolling
     * column that holds the content.
     */
    public static final void Panel(ContextMenuColors style, Modifier modifier, Function3 content, Composer composer, int $changed) {
        composer.startRestartGroup(-527864079);
        int $dirty;
        // A slot value of 0 means the caller passed no information, so the parameter is compared
        // here; 4 records a change and 2 records no change.
        if (($changed & 6) == 0) {
            $dirty = (composer.changed(style) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= composer.changedInstance(content) ? 256 : 128;
        }
        // 147 masks the force bit and each slot's low bit; the value 146 (2 + 16 + 128) means
        // every parameter is unchanged, which lets shouldExecute skip.
        if (composer.shouldExecute($dirty & 1, ($dirty & 147) != 146)) {
            Alignment contentAlignment = ContextMenuSpec.contentAlignment;
            RoundedShape roundedAll = RoundedShapes.rounded(4.0f);
            boolean hasShadow;
            // 3.0f is positive, so hasShadow is always true and the shadow element is always added below.
            if (DpMath.compare(3.0f, 0.0f) > 0) {
                hasShadow = true;
            } else {
                hasShadow = false;
            }
            long shadowColor = ShadowDefaults.DEFAULT_COLOR;
            // The modifier chain runs in this order: the caller's modifier, the rounded shadow,
            // the background in style.background, the width-max intrinsic, the vertical padding,
            // then the vertical scroll.
            Modifier background = IntrinsicKt.widthMax(BackgroundKt.background(
                    DpMath.compare(3.0f, 0.0f) <= 0 && !hasShadow ? modifier : modifier.then(new ShadowElement(roundedAll, hasShadow, shadowColor, shadowColor)),
                    style.background, RectangleShapeKt.RECTANGLE_SHAPE));
            Modifier scrolling = SizeModifiers.verticalScroll(
                    Paddings.padding(0.0f, ContextMenuSpec.panelVerticalPadding, 1, background),
                    SizeModifiers.rememberScrollState(composer), true);
            // Shifts the content slot (bits 7 to 9) up to bits 10 to 12, ready to be moved again
            // below.
            int contentFlags = $dirty << 3 & 7168;
            LayoutPolicy columnPolicy = LayoutPolicy.column(Arrangements.TOP, ComposeConstants.startHorizontally, composer, 0);
            int keyHashCode = Long.hashCode(composer.compoundKeyHash);
            LocalValues compositionLocals = composer.currentLocalMap();
            Modifier materialized = Materializer.materialize(composer, scrolling);
            NodeFactories.companion.getClass();
            // Node emission follows a fixed order: start the reusable node, create or reuse it,
            // set the measure policy, locals and key hash, finish setup, set the modifier, then
            // compose the children.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            Updaters.set(ComposeConstants.measurePolicySetter, composer, columnPolicy);
            Updaters.set(ComposeConstants.localMapSetter, composer, compositionLocals);
            Integer keyHash = keyHashCode;
            Updaters.set(ComposeConstants.keyHashSetter, composer, keyHash);
            Updaters.finishNodeSetup(composer);
            Updaters.set(ComposeConstants.modifierSetter, composer, materialized);
            // The content slot moves to the scope lambda's second slot, and 6 marks the scope slot
            // as static. For example, content changed (256) becomes 2048, then 32, so the value is
            // 38.
            Integer contentChanged = contentFlags >> 6 & 112 | 6;
            content.invoke(ColumnContentScope.INSTANCE, composer, contentChanged);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope end = composer.endRestartGroup();
        if (end != null) {
            // The restart lambda captures the original $changed, so a recomposition repeats the
            // same comparisons.
            end.block = new RestartLambda(style, modifier, content, $changed, (byte) 3);
        }
    }

    /** Panel whose modifier and style fall back to defaults when bit 1 or 2 of {@code $default} is set. */
    public static final void PanelWithDefaults(Modifier modifier, ContextMenuColors panelStyle, Function1 content, Composer composer, int $changed, int $default) {
        composer.startRestartGroup(-625529233);
        int defaultModifier = $default & 1;
        int $dirty;
        if (defaultModifier != 0) {
            // A defaulted modifier fills its slot with 6, so that slot is never taken from
            // composer.changed.
            $dirty = $changed | 6;
        } else {
            $dirty = (composer.changed(modifier) ? 4 : 2) | $changed;
        }
        int defaultStyleBit = $default & 2;
        // A defaulted style slot is filled with 48 and skips the comparison; the content slot is
        // always compared.
        int $dirty2 = (defaultStyleBit != 0 ? $dirty | 48 : $dirty | (composer.changed(panelStyle) ? 32 : 16)) | (composer.changedInstance(content) ? 256 : 128);
        if (composer.shouldExecute($dirty2 & 1, ($dirty2 & 147) != 146)) {
            // Defaults are applied only when the body runs, so the restart lambda below receives
            // the substituted values together with $default.
            if (defaultModifier != 0) {
                modifier = EmptyModifier.INSTANCE;
            }
            if (defaultStyleBit != 0) {
                panelStyle = defaultStyle;
            }
            // Slots change places for Panel: the modifier slot (bits 1 to 3) moves to Panel's bits
            // 4 to 6, the style slot (bits 4 to 6) moves to bits 1 to 3, and 384 marks the wrapped
            // content as static. For example, style changed (32) becomes 4.
            Panel(panelStyle, modifier, ComposableContent.composableLambda(-250345048, new PanelContentLambda(content, panelStyle, (byte) 1), composer), composer, $dirty2 << 3 & 112 | ($dirty2 >> 3 & 14 | 384));
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope end = composer.endRestartGroup();
        if (end != null) {
            end.block = new PanelRestartLambda(modifier, panelStyle, content, $changed, $default);
        }
    }

    /**
     * Chip row with an optional leading icon and a text label; clickable while enabled. The 48/112/280
     * values are the row's size bounds.
     */
    public static final void LabeledChip(String text, boolean enabled, ContextMenuColors style, Modifier modifier, Function3 content, Function0 callback, Composer composer, int $changed) {
        composer.startRestartGroup(-2001167027);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = (composer.changed(text) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= composer.changed(enabled) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= composer.changed(style) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= composer.changed(modifier) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            $dirty |= composer.changedInstance(content) ? 16384 : 8192;
        }
        // The callback takes the sixth slot, bits 16 to 18.
        int $dirty2 = ($changed & 196608) == 0 ? $dirty | (composer.changedInstance(callback) ? 131072 : 65536) : $dirty;
        // 74898 is the no-change value 2 summed over all six slots; adding the force bit gives the
        // mask.
        if (composer.shouldExecute($dirty2 & 1, (74899 & $dirty2) != 74898)) {
            Alignment alignment = ContextMenuSpec.contentAlignment;
            float spacing = ContextMenuSpec.chipSpacing;
            SpacedArrangement arrangement = new SpacedArrangement(spacing, new ArrangementAlignment((byte) 2));
            // The click handler is remembered and rebuilt only when enabled or callback change.
            int invalid = (($dirty2 & 112) == 32 ? 1 : 0) | ((458752 & $dirty2) == 131072 ? 1 : 0);
            Object onClick = composer.rememberedValue();
            if (invalid != 0 || onClick == Composer.EMPTY) {
                onClick = new ChipClickLambda((byte) 0, callback, enabled);
                composer.updateRememberedValue(onClick);
            }
            Modifier rowModifier = Paddings.padding(spacing, 0.0f, 2,
                    SizeModifiers.sizeIn(SizeModifiers.fillMaxWidth(SizeModifiers.clickable(modifier, enabled, text, null, (Function0) onClick, 12), 1.0f), 112.0f, 48.0f, 280.0f, 48.0f));
            LayoutPolicy rowPolicy = LayoutPolicy.row(arrangement, alignment, composer, 54);
            int keyHashCode = Long.hashCode(composer.compoundKeyHash);
            LocalValues compositionLocals = composer.currentLocalMap();
            Modifier materialized = Materializer.materialize(composer, rowModifier);
            NodeFactories.companion.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeConstants.measurePolicySetter;
            Updaters.set(setMeasurePolicy, composer, rowPolicy);
            NodeSetter setLocals = ComposeConstants.localMapSetter;
            Updaters.set(setLocals, composer, compositionLocals);
            Integer keyHash = keyHashCode;
            NodeSetter setKeyHash = ComposeConstants.keyHashSetter;
            Updaters.set(setKeyHash, composer, keyHash);
            Updaters.finishNodeSetup(composer);
            NodeSetter setModifier = ComposeConstants.modifierSetter;
            Updaters.set(setModifier, composer, materialized);
            // A null icon composes an empty group whose key differs from the icon branch's, so
            // switching between them swaps whole groups.
            if (content == null) {
                composer.startReplaceGroup(-1597947094);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1597947093);
                float iconSize = ContextMenuSpec.iconSize;
                Modifier iconModifier = SizeModifiers.padding(EmptyModifier.INSTANCE, iconSize, 0.0f, iconSize, iconSize, 2);
                LayoutPolicy boxPolicy = BoxLayouts.measurePolicy(ComposeConstants.topStart, false);
                int iconKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalValues compositionLocalMap = composer.currentLocalMap();
                Modifier iconMaterialized = Materializer.materialize(composer, iconModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode();
                } else {
                    composer.useNode();
                }
                Updaters.set(setMeasurePolicy, composer, boxPolicy);
                Updaters.set(setLocals, composer, compositionLocalMap);
                Updaters.setKeyHash(iconKeyHash, composer, setKeyHash, composer);
                Updaters.set(setModifier, composer, iconMaterialized);
                // The icon box passes the icon color to content as a ColorValue, choosing the
                // disabled color when enabled is false.
                long iconColor = enabled ? style.iconColor : style.disabledIconColor;
                content.invoke(new ColorValue(iconColor), composer, 0);
                composer.end(true);
                composer.end(false);
            }
            long textColor = enabled ? style.contentColor : style.disabledContentColor;
            byte textAlign = ContextMenuSpec.labelTextAlign;
            long fontSize = ContextMenuSpec.labelFontSize;
            FontWeight fontWeight = ContextMenuSpec.labelFontWeight;
            long lineHeight = ContextMenuSpec.labelLineHeight;
            long letterSpacing = ContextMenuSpec.labelLetterSpacing;
            TextStyle textStyle = new TextStyle(textColor, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, 16613240);
            // Weight 1 with fill gives the label the row width left over after the icon; bits 1 to
            // 3 of $dirty2 pass through as the text's slot.
            TextComposables.basicText(text, new LayoutWeightElement(1.0f, true), textStyle, 0, false, 1, 0, null, composer, $dirty2 & 14 | 1572864, 952);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope end = composer.endRestartGroup();
        if (end != null) {
            // All six parameters and the original $changed are stored, so the chip can be
            // recomposed on its own.
            end.block = new ChipRestartLambda(text, enabled, style, modifier, content, callback, $changed);
        }
    }
}
