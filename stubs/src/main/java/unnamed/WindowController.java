package unnamed;

import android.view.Window;

/** Stands in for androidx.core's WindowInsetsControllerCompat, for the light-bar appearance only. */
public abstract class WindowController {
    public final Window window;

    public WindowController(Window window) {
        this.window = window;
    }

    public abstract void setLightStatusBars(boolean light);

    public abstract void setLightNavigationBars(boolean light);
}
