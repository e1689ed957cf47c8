package unnamed;

import android.view.Window;

import androidx.core.view.WindowCompat;

/** The name the files give androidx.core's WindowCompat. */
public final class WindowUtils {
    private WindowUtils() {
    }

    public static void setDecorFits(Window window, boolean decorFitsSystemWindows) {
        WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows);
    }
}
