/*
 * Styles a window's system bars. The window draws behind them, each bar takes its dark or light
 * colour from its own flag, and a version-specific controller sets the matching bar appearance.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;

import androidx.core.view.WindowCompat;

public class SystemBarsStyler {

    public void prepareWindow(Window window) {
    }

    public void applyStyle(SystemBarColors statusBarColors, SystemBarColors navigationBarColors, Window window, View view, boolean darkTheme, boolean navigationBarDark) {
        WindowCompat.setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(darkTheme ? statusBarColors.dark : statusBarColors.light);
        window.setNavigationBarColor(navigationBarDark ? navigationBarColors.dark : navigationBarColors.light);
        WindowController controller;
        // Checked from the highest level down, so API 35 and above get the level-35 controller and
        // 30 to 34 the level-30 one.
        if (Build.VERSION.SDK_INT >= 35) {
            controller = new ApiLevel35WindowController(window);
        } else if (Build.VERSION.SDK_INT >= 30) {
            controller = new ApiLevel30WindowController(window);
        } else {
            controller = new LegacyWindowController(window);
        }

        controller.setLightStatusBars(!darkTheme);
        controller.setLightNavigationBars(!navigationBarDark);
    }
}
