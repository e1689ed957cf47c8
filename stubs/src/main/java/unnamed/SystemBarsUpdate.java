package unnamed;

import android.content.res.Resources;
import android.view.View;

import com.pelbetix.net.revancedmanager.MainActivity;

/** Stands in for the job EdgeToEdge.enable runs: styles both bars for the current light or dark configuration. */
public final class SystemBarsUpdate implements Runnable {
    public final SystemBarsStyler styler;
    public final BarStyle statusBarStyle;
    public final BarStyle navigationBarStyle;
    public final MainActivity activity;
    public final View view;
    public final byte kind;

    public SystemBarsUpdate(SystemBarsStyler styler, BarStyle statusBarStyle, BarStyle navigationBarStyle, MainActivity activity, View view, byte kind) {
        this.styler = styler;
        this.statusBarStyle = statusBarStyle;
        this.navigationBarStyle = navigationBarStyle;
        this.activity = activity;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        Resources resources = view.getResources();
        styler.applyStyle(statusBarStyle, navigationBarStyle, activity.getWindow(), view,
                statusBarStyle.detect.isDark(resources), navigationBarStyle.detect.isDark(resources));
    }
}
