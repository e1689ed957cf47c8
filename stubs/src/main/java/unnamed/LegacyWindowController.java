package unnamed;

import android.view.View;
import android.view.Window;

/** Stands in for WindowInsetsControllerCompat before API 30: the decor view's light-bar system UI flags. */
public final class LegacyWindowController extends WindowController {
    public LegacyWindowController(Window window) {
        super(window);
    }

    @Override
    public void setLightStatusBars(boolean light) {
        setFlag(light, View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    @Override
    public void setLightNavigationBars(boolean light) {
        // No API level check here; WindowInsetsControllerCompat sets this flag only from API 26.
        setFlag(light, View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
    }

    public void setFlag(boolean on, int flag) {
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(on ? flags | flag : flags & ~flag);
    }
}
