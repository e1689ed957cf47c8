package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.TextView;

/**
 * The placeholder an icon becomes (there is no art): a solid rounded square in the icon's tint.
 * In a button with nothing else it shows its content description as a word instead.
 */
public final class IconView extends TextView {
    private int tint;

    public IconView(Context context) {
        super(context);
    }

    void show(String name, String contentDescription, int tint) {
        this.tint = tint;
        setContentDescription(contentDescription);
        setTag(name);
        setText("");
        setGravity(Gravity.CENTER);
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(tint);
        shape.setCornerRadius(6 * getResources().getDisplayMetrics().density);
        setBackground(shape);
        int size = Math.round(24 * getResources().getDisplayMetrics().density);
        setMinimumWidth(size);
        setMinimumHeight(size);
    }

    /** Shows the description as a word on the tint, in black or white, whichever reads better. */
    void showWord() {
        CharSequence word = getContentDescription();
        if (word == null) {
            return;
        }
        setText(word);
        setTextSize(12f);
        // The word takes the room it needs, not the icon's size.
        getLayoutParams().width = getLayoutParams().height = android.view.ViewGroup.LayoutParams.WRAP_CONTENT;
        int pad = Math.round(6 * getResources().getDisplayMetrics().density);
        setPadding(pad, pad / 2, pad, pad / 2);
        double luminance = 0.299 * Color.red(tint) + 0.587 * Color.green(tint) + 0.114 * Color.blue(tint);
        setTextColor(luminance > 140 ? Color.BLACK : Color.WHITE);
    }
}
