package unnamed;

import android.view.Window;
import android.view.WindowInsetsController;

/** Stands in for WindowInsetsControllerCompat.Impl30: the window's insets controller appearance flags. */
public class ApiLevel30WindowController extends WindowController {
    public ApiLevel30WindowController(Window window) {
        super(window);
    }

    @Override
    public void setLightStatusBars(boolean light) {
        setAppearance(light, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }

    @Override
    public void setLightNavigationBars(boolean light) {
        setAppearance(light, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
    }

    public void setAppearance(boolean on, int flag) {
        WindowInsetsController controller = window.getInsetsController();
        if (controller != null) {
            controller.setSystemBarsAppearance(on ? flag : 0, flag);
        }
    }
}
