package unnamed;

import android.graphics.Color;
import android.view.View;
import android.view.Window;

/**
 * Stands in for androidx.activity's EdgeToEdgeApi29: the navigation bar is left transparent and the
 * system keeps its contrast; the status bar gets no enforced contrast.
 */
public class SystemBarsStylerApi29 extends SystemBarsStylerApi28 {
    @Override
    public void applyStyle(SystemBarColors statusBarColors, SystemBarColors navigationBarColors, Window window, View view, boolean darkTheme, boolean navigationBarDark) {
        super.applyStyle(statusBarColors, navigationBarColors, window, view, darkTheme, navigationBarDark);
        // This stub always makes the bar transparent and enforces its contrast. The library does
        // both only for an auto style and gives other styles their scrim colour.
        window.setNavigationBarColor(Color.TRANSPARENT);
        window.setStatusBarContrastEnforced(false);
        window.setNavigationBarContrastEnforced(true);
    }
}
