package unnamed;

import android.app.Activity;
import android.util.TypedValue;

import com.pelbetix.net.revancedmanager.R;

/**
 * Stands in for core-splashscreen's SplashScreen.Impl: the splash is the starting theme's window
 * background; install switches the activity to the theme named by postSplashScreenTheme.
 */
public class SplashScreenLegacy {
    public final Activity activity;
    public final byte kind;

    public SplashScreenLegacy(Activity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    public void install() {
        // The library's install also reads the splash background and icon attributes, but this
        // stub applies only the theme.
        TypedValue value = new TypedValue();
        if (activity.getTheme().resolveAttribute(R.attr.postSplashScreenTheme, value, true) && value.resourceId != 0) {
            activity.setTheme(value.resourceId);
        }
    }
}
