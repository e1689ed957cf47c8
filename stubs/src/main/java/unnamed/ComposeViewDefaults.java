/*
 * Gives compose views wrap-content width and height by default.
 */
package unnamed;

import android.view.ViewGroup;

/** Stand-in for ComponentActivity.setContent's default layout parameters of the compose view. */
public final class ComposeViewDefaults {
    public static final ViewGroup.LayoutParams LAYOUT_PARAMS =
            new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    private ComposeViewDefaults() {
    }
}
