package unnamed;

import android.view.Gravity;

/** Stand-in for Compose's Arrangement: where a row's or column's children sit, and the space between them. */
public class Arrangements {
    public static final Arrangements START = new Arrangements(Gravity.START, 0f);
    public static final Arrangements TOP = new Arrangements(Gravity.TOP, 0f);
    public static final Arrangements END = new Arrangements(Gravity.END, 0f);
    public static final Arrangements BOTTOM = new Arrangements(Gravity.BOTTOM, 0f);
    public static final Arrangements CENTER = new Arrangements(Gravity.CENTER, 0f);

    /** Gravity along the main axis (for CENTER, the right one is picked per orientation). */
    public final int gravity;
    /** Space between children, in dp. */
    public final float spacing;

    public Arrangements(int gravity, float spacing) {
        this.gravity = gravity;
        this.spacing = spacing;
    }

    public static Arrangements spacedBy(float dp) {
        return new Arrangements(0, dp);
    }
}
