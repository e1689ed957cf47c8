package unnamed;

import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Stand-in for the Compose layouts and Material components the screens use. Each one becomes a
 * plain Android view: rows and columns are LinearLayouts, boxes FrameLayouts, lazy lists scrolling
 * LinearLayouts holding every item, dialogs and menus a layer on top of the content.
 */
public final class ComposeLayouts {
    private ComposeLayouts() {
    }

    public static void row(Composer c, Modifier modifier, Arrangements arrangement, Alignment verticalAlignment, Composable content) {
        layout(c, "row", LayoutPolicy.row(arrangement, verticalAlignment, c, 0), modifier, content);
    }

    public static void column(Composer c, Modifier modifier, Arrangements arrangement, Alignment horizontalAlignment, Composable content) {
        layout(c, "column", LayoutPolicy.column(arrangement, horizontalAlignment, c, 0), modifier, content);
    }

    public static void box(Composer c, Modifier modifier, Alignment contentAlignment, Composable content) {
        layout(c, "box", LayoutPolicy.box(contentAlignment, false), modifier, content);
    }

    private static void layout(Composer c, String kind, LayoutPolicy policy, Modifier modifier, Composable content) {
        c.startNode(kind, null, policy, modifier, false);
        c.call(content);
        c.end(true);
    }

    /**
     * Material Scaffold's layout: the top bar, the content (given no padding), the bottom bar, then
     * the snackbar host and the floating button.
     */
    public static void conditionalContent(int fabPosition, Function2 topBar, Function3 content, Function2 snackbar,
                                          Function2 fab, WindowInsets contentInsets, Function2 bottomBar, Composer c, int changed) {
        column(c, Modifier.Companion.fillMaxSize(), Arrangements.TOP, Alignment.START, cc -> {
            cc.call(topBar);
            box(cc, Modifier.Companion.fillMaxWidth().weight(1f), Alignment.TOP_START, bc -> {
                if (content != null) {
                    // Content gets null instead of the PaddingValues that Material's Scaffold
                    // passes, and it sits between the bars rather than under them. contentInsets
                    // is never read.
                    content.invoke(null, bc, 0);
                }
            });
            cc.call(bottomBar);
            // The snackbar host and the floating button come after the bottom bar in the column
            // here. Material's Scaffold floats them over the content, and fabPosition is ignored.
            cc.call(snackbar);
            cc.call(fab);
        });
    }

    /** A text field's cursor drag handle: no art, a 25dp solid square in the primary colour. */
    public static void defaultCursorHandle(Modifier modifier, Composer c, int changed, int defaults) {
        Modifier m = (defaults & 1) != 0 || modifier == null ? Modifier.Companion : modifier;
        c.leaf(View.class, m.size(25f).background(ThemeValues.colors(c).primary, 4f));
    }

    /** The cursor handle at offsetProvider's place, at least minTouchTargetSize (a packed DpSize) big. */
    public static void cursorHandle(OffsetProvider offsetProvider, long minTouchTargetSize, Composer c, int changed) {
        // offsetProvider is not passed on here, so the handle is not moved to the cursor. Compose
        // places the handle at the offset that offsetProvider gives.
        new ColorContentLambda(minTouchTargetSize, Modifier.Companion).invoke(c, 3);
    }

    public static void spacer(Composer c, Modifier modifier) {
        c.leaf(Spacer.class, modifier);
    }

    /** Compose's Spacer: only the sizes its modifier gives; a side it leaves unsized is 0, not the room offered. */
    public static final class Spacer extends View {
        public Spacer(android.content.Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            setMeasuredDimension(resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                    resolveSize(getSuggestedMinimumHeight(), heightMeasureSpec));
        }
    }

    /** Material Surface: a box of the given colour whose content takes contentColor (or the colour's own text colour). */
    public static void surface(Modifier modifier, Object shape, long color, long contentColor, float elevation, Object content,
                               Composer c, int changed, int defaults) {
        ThemeValues.Colors colors = ThemeValues.colors(c);
        // Only primary maps to onPrimary here, and every other colour gets onSurface. Material's
        // contentColorFor matches each colour-scheme colour to its own on-colour.
        long onColor = contentColor != 0L && contentColor != ThemeValues.UNSPECIFIED ? contentColor
                : color == colors.primary ? colors.onPrimary : colors.onSurface;
        // Any non-null shape draws 12dp corners here, and elevation is unused. Material's Surface
        // clips to the given shape and shows tonal elevation and a shadow.
        Modifier m = (modifier == null ? Modifier.Companion : modifier).background(color, shape == null ? 0f : 12f);
        c.startNode("surface", null, LayoutPolicy.box(Alignment.TOP_START, false), m, false);
        c.provide(ThemeValues.LocalContentColor, onColor, content);
        c.end(true);
    }

    /** Material Card: a rounded column on the surface-variant colour. */
    public static void card(Composer c, Modifier modifier, Composable content) {
        ThemeValues.Colors colors = ThemeValues.colors(c);
        c.startNode("card", null, LayoutPolicy.column(Arrangements.TOP, Alignment.START, c, 0),
                (modifier == null ? Modifier.Companion : modifier).background(colors.surfaceVariant, 12f), false);
        c.provide(ThemeValues.LocalContentColor, colors.onSurface, content);
        c.end(true);
    }

    /** Filled button: primary colour, content (usually a text) in onPrimary; grey when disabled. */
    public static void button(Composer c, Function0 onClick, Modifier modifier, boolean enabled, Composable content) {
        ThemeValues.Colors colors = ThemeValues.colors(c);
        clickableRow(c, "button", onClick, modifier, enabled, enabled ? colors.primary : colors.surfaceVariant,
                enabled ? colors.onPrimary : colors.outline, content);
    }

    /** Text button: no fill, content in the primary colour. */
    public static void textButton(Composer c, Function0 onClick, Modifier modifier, boolean enabled, Composable content) {
        ThemeValues.Colors colors = ThemeValues.colors(c);
        clickableRow(c, "textButton", onClick, modifier, enabled, 0L, enabled ? colors.primary : colors.outline, content);
    }

    /** Filter chip: filled with the primary container colour when selected, the surface variant otherwise. */
    public static void chip(Composer c, boolean selected, Function0 onClick, Modifier modifier, Composable label) {
        ThemeValues.Colors colors = ThemeValues.colors(c);
        clickableRow(c, "chip", onClick, modifier, true, selected ? colors.primaryContainer : colors.surfaceVariant,
                selected ? colors.onPrimaryContainer : colors.onSurface, label);
        Composer.Node parent = c.currentNode();
        android.view.ViewGroup chip = (android.view.ViewGroup) parent.container.getChildAt(parent.childIndex - 1);
        chip.setSelected(selected);
        TextView last = lastText(chip);
        if (last != null) {
            last.setSelected(selected);
        }
    }

    private static void clickableRow(Composer c, String kind, Function0 onClick, Modifier modifier, boolean enabled,
                                     long fill, long contentColor, Composable content) {
        Modifier m = (modifier == null ? Modifier.Companion : modifier).padding(16f, 8f).sizeIn(0f, 40f);
        if (fill != 0L) {
            m = m.background(fill, 20f);
        }
        c.startNode(kind, null, LayoutPolicy.row(Arrangements.CENTER, Alignment.CENTER_VERTICALLY, c, 0),
                m.clickable(enabled, onClick), false);
        c.provide(ThemeValues.LocalContentColor, contentColor, content);
        c.end(true);
    }

    private static TextView lastText(android.view.ViewGroup group) {
        for (int i = group.getChildCount() - 1; i >= 0; i--) {
            View child = group.getChildAt(i);
            if (child instanceof TextView) {
                return (TextView) child;
            }
        }
        return null;
    }

    /** Icon button: a clickable box; when it holds only icons, they show their description as a word. */
    public static void iconButton(Composer c, Function0 onClick, Modifier modifier, boolean enabled, Composable content) {
        c.startNode("iconButton", null, LayoutPolicy.box(Alignment.CENTER, false),
                (modifier == null ? Modifier.Companion : modifier).sizeIn(40f, 40f).clickable(enabled, onClick), false);
        c.call(content);
        android.view.ViewGroup box = c.currentNode().container;
        boolean onlyIcons = box.getChildCount() > 0;
        for (int i = 0; i < box.getChildCount(); i++) {
            onlyIcons &= box.getChildAt(i) instanceof IconView;
        }
        for (int i = 0; onlyIcons && i < box.getChildCount(); i++) {
            ((IconView) box.getChildAt(i)).showWord();
        }
        c.end(true);
    }

    /** Material Icon: no art here, a solid rounded square in the tint (the content colour by default). */
    public static void icon(ImageVector image, String contentDescription, Modifier modifier, long tint, Composer c,
                            int changed, int defaults) {
        long color = (defaults & 8) != 0 || tint == 0L || tint == ThemeValues.UNSPECIFIED ? ThemeValues.contentColor(c) : tint;
        IconView view = c.leaf(IconView.class, (modifier == null ? Modifier.Companion : modifier));
        view.show(image == null ? null : image.name, contentDescription, ThemeValues.argb(color));
    }

    /** Text field: an EditText reporting each change to onValueChange; placeholder's text is its hint. */
    public static void textField(Composer c, String value, Function1 onValueChange, Modifier modifier, Composable placeholder,
                                 boolean singleLine) {
        c.startNode("textField", null, LayoutPolicy.box(Alignment.CENTER_START, false), modifier, false);
        EditText edit = c.place(EditText.class, c.currentNode());
        c.applyModifier(edit, Modifier.Companion.fillMaxWidth());
        Object watcher = edit.getTag(Modifier.R_WATCHER);
        if (watcher instanceof TextWatcher) {
            edit.removeTextChangedListener((TextWatcher) watcher);
        }
        // The EditText keeps showing typed text until a composition brings a different value, and
        // that value then moves the cursor to the end. A String-valued Compose TextField always
        // shows value and keeps its own selection.
        if (!value.contentEquals(edit.getText())) {
            edit.setText(value);
            edit.setSelection(value.length());
        }
        edit.setSingleLine(singleLine);
        edit.setTextColor(ThemeValues.argb(ThemeValues.contentColor(c)));
        TextWatcher onChange = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                onValueChange.invoke(s.toString());
            }
        };
        edit.addTextChangedListener(onChange);
        edit.setTag(Modifier.R_WATCHER, onChange);
        if (placeholder != null) {
            // The placeholder's text becomes the field's hint.
            Composer.Node box = c.currentNode();
            c.call(placeholder);
            StringBuilder hint = new StringBuilder();
            for (int i = 1; i < box.childIndex; i++) {
                View child = box.container.getChildAt(i);
                if (child instanceof TextView) {
                    hint.append(((TextView) child).getText());
                }
            }
            edit.setHint(hint);
            edit.setHintTextColor(ThemeValues.argb(ThemeValues.colors(c).secondaryText));
            box.childIndex = 1;
        }
        c.end(true);
    }

    public static void checkbox(Composer c, boolean checked, Function1 onCheckedChange, Modifier modifier, boolean enabled) {
        toggle(c, c.leaf(CheckBox.class, modifier), checked, onCheckedChange, enabled);
    }

    public static void switchToggle(Composer c, boolean checked, Function1 onCheckedChange, Modifier modifier, boolean enabled) {
        toggle(c, c.leaf(Switch.class, modifier), checked, onCheckedChange, enabled);
    }

    private static void toggle(Composer c, CompoundButton button, boolean checked, Function1 onChange, boolean enabled) {
        button.setOnCheckedChangeListener(null);
        button.setChecked(checked);
        button.setEnabled(enabled && onChange != null);
        ThemeValues.Colors colors = ThemeValues.colors(c);
        button.setTextColor(ThemeValues.argb(checked ? colors.primary : colors.secondaryText));
        button.setOnCheckedChangeListener((b, isChecked) -> onChange.invoke(isChecked));
        // The text before the control in its row names it, and a tap on that text toggles it.
        android.view.ViewGroup row = (android.view.ViewGroup) button.getParent();
        TextView label = null;
        for (int i = row.indexOfChild(button) - 1; i >= 0 && label == null; i--) {
            View before = row.getChildAt(i);
            label = before instanceof TextView ? (TextView) before
                    : before instanceof android.view.ViewGroup ? lastText((android.view.ViewGroup) before) : null;
        }
        if (label != null) {
            button.setContentDescription(label.getText());
            if (!label.hasOnClickListeners()) {
                label.setOnClickListener(v -> {
                    if (button.isEnabled()) {
                        button.performClick();
                    }
                });
            }
        }
    }

    /** Progress bar: fraction 0..1, or below 0 for an indeterminate one. */
    public static void progress(Composer c, float fraction, Modifier modifier) {
        ProgressBar bar = c.leaf(HorizontalProgress.class, modifier);
        bar.setIndeterminate(fraction < 0f);
        bar.setMax(100);
        bar.setProgress(Math.round(Math.max(0f, fraction) * 100f));
    }

    /** A horizontal ProgressBar that the composer can create from a context alone. */
    public static final class HorizontalProgress extends ProgressBar {
        public HorizontalProgress(android.content.Context context) {
            super(context, null, android.R.attr.progressBarStyleHorizontal);
        }
    }

    /** LazyColumn: builder adds the items to a LazyScope; all of them are composed into a scrolling column. */
    public static void lazyColumn(Composer c, Modifier modifier, Function1 builder) {
        lazyList(c, ScrollView.class, LayoutPolicy.column(Arrangements.TOP, Alignment.START, c, 0), modifier, builder);
    }

    public static void lazyRow(Composer c, Modifier modifier, Function1 builder) {
        // Items are always 8dp apart here, while LazyRow's default arrangement adds no space
        // between them.
        lazyList(c, HorizontalScrollView.class, LayoutPolicy.row(Arrangements.spacedBy(8f), Alignment.CENTER_VERTICALLY, c, 0),
                modifier, builder);
    }

    private static void lazyList(Composer c, Class<? extends FrameLayout> type, LayoutPolicy policy, Modifier modifier, Function1 builder) {
        LazyScope scope = new LazyScope();
        builder.invoke(scope);
        c.startNode("lazy", type, policy, modifier, false);
        View inner = c.currentNode().container;
        inner.setLayoutParams(new FrameLayout.LayoutParams(
                type == ScrollView.class ? FrameLayout.LayoutParams.MATCH_PARENT : FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT));
        scope.compose(c);
        c.end(true);
    }

    /** Dialog: content in a rounded card on a dimmed layer above the screen; the back key, and a tap outside where allowed, call onDismiss. */
    public static void dialog(Composer c, Function0 onDismiss, boolean dismissOnClickOutside, Composable content) {
        // A layer in the same window here. Compose's Dialog opens a separate window.
        overlay(c, "dialog", onDismiss, dismissOnClickOutside, 0x99000000, Gravity.CENTER, content);
    }

    public static void alertDialog(Composer c, Function0 onDismiss, Composable confirmButton, Composable dismissButton,
                                   Composable title, Composable text) {
        alertDialog(c, onDismiss, true, confirmButton, dismissButton, title, text);
    }

    /** Material AlertDialog: title, text, then the dismiss and confirm buttons in a row at the end. */
    public static void alertDialog(Composer c, Function0 onDismiss, boolean dismissOnClickOutside, Composable confirmButton,
                                   Composable dismissButton, Composable title, Composable text) {
        dialog(c, onDismiss, dismissOnClickOutside, cc -> {
            ThemeValues.Typography type = ThemeValues.typography(cc);
            if (title != null) {
                cc.provide(TextComposables.LocalTextStyle, type.headline, title);
            }
            if (text != null) {
                cc.provide(TextComposables.LocalTextStyle, type.body, text);
            }
            row(cc, Modifier.Companion.fillMaxWidth().padding(0f, 16f, 0f, 0f), Arrangements.END, Alignment.CENTER_VERTICALLY, rc -> {
                rc.call(dismissButton);
                rc.call(confirmButton);
            });
        });
    }

    /** Dropdown menu: while expanded, a column of items at the top end above the screen. */
    public static void dropdownMenu(Composer c, boolean expanded, Function0 onDismiss, Composable content) {
        if (expanded) {
            // Always at the top end of the screen over a dim layer here. Material's DropdownMenu
            // is a popup placed next to its anchor, with no scrim.
            overlay(c, "menu", onDismiss, true, 0x33000000, Gravity.TOP | Gravity.END, content);
        }
    }

    public static void dropdownMenuItem(Composer c, Composable text, Function0 onClick, Modifier modifier) {
        c.startNode("menuItem", null, LayoutPolicy.row(Arrangements.START, Alignment.CENTER_VERTICALLY, c, 0),
                (modifier == null ? Modifier.Companion : modifier).fillMaxWidth().padding(12f, 12f).clickable(onClick), false);
        c.call(text);
        c.end(true);
    }

    private static void overlay(Composer c, String kind, Function0 onDismiss, boolean dismissOnClickOutside, int scrim, int gravity, Composable content) {
        ThemeValues.Colors colors = ThemeValues.colors(c);
        c.startNode(kind, Composer.Scrim.class, LayoutPolicy.column(Arrangements.TOP, Alignment.START, c, 0),
                Modifier.Companion.fillMaxSize(), true);
        Composer.Node n = c.currentNode();
        n.view.setBackgroundColor(scrim);
        ((Composer.Scrim) n.view).onDismiss = onDismiss;
        // The layer takes every touch; one outside the card (which takes its own) dismisses.
        n.view.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP && onDismiss != null && dismissOnClickOutside) {
                onDismiss.invoke();
            }
            return true;
        });
        n.container.setOnTouchListener((v, event) -> true);
        float density = c.context.getResources().getDisplayMetrics().density;
        GradientDrawable card = new GradientDrawable();
        card.setColor(ThemeValues.argb(colors.surface));
        card.setCornerRadius(16 * density);
        n.container.setBackground(card);
        int pad = Math.round(20 * density);
        n.container.setPadding(pad, pad, pad, pad);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                kind.equals("dialog") ? FrameLayout.LayoutParams.MATCH_PARENT : FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, gravity);
        lp.setMargins(pad, pad, pad, pad);
        n.container.setLayoutParams(lp);
        c.provide(ThemeValues.LocalContentColor, colors.onSurface, content);
        c.end(true);
    }

    static void styleText(TextView view, float sizeSp, FontWeight weight, int color, int maxLines) {
        view.setTextSize(sizeSp);
        // Weights of 600 and up show bold and all others regular here, while Compose can draw
        // in-between weights such as Medium.
        view.setTypeface(weight != null && weight.weight >= 600 ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        view.setTextColor(color);
        view.setMaxLines(maxLines);
    }
}
