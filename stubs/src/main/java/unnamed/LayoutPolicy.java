package unnamed;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * Stand-in for Compose's row, column and box measure policies: the orientation, arrangement and
 * alignment that the node's LinearLayout or FrameLayout gets.
 */
public final class LayoutPolicy {
    public static final int BOX = -1;

    public final int orientation;
    public final Arrangements arrangement;
    public final Alignment alignment;

    public LayoutPolicy(int orientation, Arrangements arrangement, Alignment alignment) {
        this.orientation = orientation;
        this.arrangement = arrangement;
        this.alignment = alignment;
    }

    public static LayoutPolicy row(Arrangements arrangement, Alignment verticalAlignment, Composer composer, int changed) {
        return new LayoutPolicy(LinearLayout.HORIZONTAL, arrangement, verticalAlignment);
    }

    public static LayoutPolicy column(Arrangements arrangement, Alignment horizontalAlignment, Composer composer, int changed) {
        return new LayoutPolicy(LinearLayout.VERTICAL, arrangement, horizontalAlignment);
    }

    public static LayoutPolicy box(Alignment contentAlignment, boolean propagateMinConstraints) {
        // propagateMinConstraints is ignored; in Compose, true passes the box's minimum
        // constraints on to its children.
        return new LayoutPolicy(BOX, null, contentAlignment);
    }

    void applyTo(ViewGroup view) {
        int cross = alignment == null ? 0 : alignment.gravity;
        if (orientation == BOX) {
            view.setTag(Modifier.R_GRAVITY, cross == 0 ? null : cross);
            return;
        }
        LinearLayout layout = (LinearLayout) view;
        layout.setOrientation(orientation);
        int main = arrangement == null ? 0 : arrangement.gravity;
        if (main == Gravity.CENTER) {
            main = orientation == LinearLayout.HORIZONTAL ? Gravity.CENTER_HORIZONTAL : Gravity.CENTER_VERTICAL;
        }
        layout.setGravity(main | cross);
        float spacing = arrangement == null ? 0f : arrangement.spacing;
        layout.setTag(Modifier.R_SPACING, spacing == 0f ? null
                : Modifier.Props.px(spacing, view.getResources().getDisplayMetrics().density));
    }
}
