package unnamed;

import android.view.Window;

/** Stands in for WindowInsetsControllerCompat.Impl35, which sets the appearance as on API 30. */
public final class ApiLevel35WindowController extends ApiLevel30WindowController {
    public ApiLevel35WindowController(Window window) {
        super(window);
    }
}
