package unnamed;

import android.app.Activity;

/** Stands in for core-splashscreen's SplashScreen.Impl31: the system shows the splash; install is as before API 31. */
public final class SplashScreenApi31 extends SplashScreenLegacy {
    public SplashScreenApi31(Activity activity) {
        super(activity, (byte) 12);
    }
}
