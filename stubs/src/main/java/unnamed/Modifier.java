package unnamed;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import java.util.function.Consumer;
import kotlin.jvm.functions.Function0;

/**
 * Stand-in for Compose's Modifier: a chain of elements, each of which sets some of the view
 * properties in {@link Props} (padding, size, weight, background, click) when a node becomes a view.
 */
public class Modifier {
    public static final Modifier Companion = new Modifier(p -> { });

    private final Modifier outer;
    private final Modifier inner;
    private final Consumer<Props> element;

    public Modifier(Consumer<Props> element) {
        this.outer = null;
        this.inner = null;
        this.element = element;
    }

    private Modifier(Modifier outer, Modifier inner) {
        this.outer = outer;
        this.inner = inner;
        this.element = null;
    }

    public Modifier then(Modifier other) {
        if (other == null || other == Companion) {
            return this;
        }
        return this == Companion ? other : new Modifier(this, other);
    }

    void apply(Props props) {
        if (element != null) {
            element.accept(props);
        } else if (outer != null) {
            // Outer runs before inner, so when two elements set size, height or background, the
            // later one wins. For example, Modifier.size(100f).size(50f) gives 50, but in Compose
            // the outer size constraint wins and that chain measures 100.
            outer.apply(props);
            inner.apply(props);
        }
    }

    public Modifier padding(float all) {
        return padding(all, all, all, all);
    }

    public Modifier padding(float horizontal, float vertical) {
        return padding(horizontal, vertical, horizontal, vertical);
    }

    public Modifier padding(float start, float top, float end, float bottom) {
        // Negative values are applied as given, while Compose's padding throws
        // IllegalArgumentException for them.
        return then(new Modifier(p -> {
            p.padStart += start;
            p.padTop += top;
            p.padEnd += end;
            p.padBottom += bottom;
        }));
    }

    public Modifier fillMaxWidth() {
        return then(new Modifier(p -> p.fillWidth = true));
    }

    public Modifier fillMaxSize() {
        return then(new Modifier(p -> p.fillWidth = p.fillHeight = true));
    }

    public Modifier size(float dp) {
        return size(dp, dp);
    }

    public Modifier size(float width, float height) {
        return then(new Modifier(p -> {
            p.width = width;
            p.height = height;
        }));
    }

    public Modifier height(float dp) {
        return then(new Modifier(p -> p.height = dp));
    }

    public Modifier sizeIn(float minWidth, float minHeight) {
        return then(new Modifier(p -> {
            p.minWidth = minWidth;
            p.minHeight = minHeight;
        }));
    }

    /** The share of the row's or column's free space this child takes. */
    public Modifier weight(float weight) {
        // Zero or negative weights are accepted, and the weight takes effect only under a
        // LinearLayout parent; Compose's weight requires a value above zero.
        return then(new Modifier(p -> p.weight = weight));
    }

    /** Background colour (a packed Compose colour) with rounded corners of radius dp. */
    public Modifier background(long color, float cornerDp) {
        // The view's background always covers its padding, whatever the chain order; in Compose,
        // padding placed before background leaves the padded band uncoloured.
        return then(new Modifier(p -> {
            p.background = ThemeValues.argb(color);
            p.corner = cornerDp;
        }));
    }

    public Modifier background(long color) {
        return background(color, 0f);
    }

    public Modifier clickable(Function0 onClick) {
        return clickable(true, onClick);
    }

    public Modifier clickable(boolean enabled, Function0 onClick) {
        // Sets only a click listener and the enabled flag, without the indication and click
        // semantics that Compose's clickable adds.
        return then(new Modifier(p -> {
            p.onClick = onClick;
            p.enabled = enabled;
        }));
    }

    /** The view properties that a modifier chain sets; sizes in dp. */
    public static final class Props {
        public float padStart, padTop, padEnd, padBottom;
        public float width = Float.NaN, height = Float.NaN, minWidth, minHeight;
        public boolean fillWidth, fillHeight;
        public float weight;
        public Integer background;
        public float corner;
        public Function0 onClick;
        public boolean enabled = true;
        public float alpha = 1f;
        public float elevation;

        void applyTo(View view, float density) {
            view.setPadding(px(padStart, density), px(padTop, density), px(padEnd, density), px(padBottom, density));
            view.setMinimumWidth(px(minWidth, density));
            view.setMinimumHeight(px(minHeight, density));
            view.setAlpha(alpha);
            view.setElevation(elevation * density);
            if (background != null) {
                GradientDrawable shape = new GradientDrawable();
                shape.setColor(background);
                shape.setCornerRadius(corner * density);
                view.setBackground(shape);
            } else if (!(view instanceof android.widget.EditText || view instanceof android.widget.CompoundButton
                    || view instanceof android.widget.ProgressBar || view instanceof IconView)) {
                view.setBackground(null);
            }
            if (onClick != null) {
                Function0 click = onClick;
                view.setOnClickListener(v -> click.invoke());
                view.setEnabled(enabled);
            }
            int w = fillWidth ? ViewGroup.LayoutParams.MATCH_PARENT
                    : Float.isNaN(width) ? ViewGroup.LayoutParams.WRAP_CONTENT : px(width, density);
            int h = fillHeight ? ViewGroup.LayoutParams.MATCH_PARENT
                    : Float.isNaN(height) ? ViewGroup.LayoutParams.WRAP_CONTENT : px(height, density);
            ViewGroup.LayoutParams params;
            if (view.getParent() instanceof LinearLayout) {
                LinearLayout parent = (LinearLayout) view.getParent();
                boolean vertical = parent.getOrientation() == LinearLayout.VERTICAL;
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(w, h, weight);
                if (weight > 0) {
                    if (vertical) {
                        lp.height = 0;
                    } else {
                        lp.width = 0;
                    }
                }
                Object spacing = parent.getTag(R_SPACING);
                if (spacing instanceof Integer && parent.indexOfChild(view) > 0) {
                    if (vertical) {
                        lp.topMargin = (Integer) spacing;
                    } else {
                        lp.setMarginStart((Integer) spacing);
                    }
                }
                lp.gravity = -1;
                params = lp;
            } else if (view.getParent() instanceof FrameLayout) {
                Object gravity = ((View) view.getParent()).getTag(R_GRAVITY);
                params = new FrameLayout.LayoutParams(w, h, gravity instanceof Integer ? (Integer) gravity : -1);
            } else {
                params = new ViewGroup.LayoutParams(w, h);
            }
            view.setLayoutParams(params);
        }

        static int px(float dp, float density) {
            return Math.round(dp * density);
        }
    }

    /** View tags (keys outside the app's id range) that a container's policy leaves for its children. */
    static final int R_SPACING = 0x7f7f0001;
    static final int R_GRAVITY = 0x7f7f0002;
    static final int R_WATCHER = 0x7f7f0003;
}
