package unnamed;

import android.content.pm.PackageInstaller;

// Stand-in name for SessionParams.setRequireUserAction(USER_ACTION_NOT_REQUIRED) (API 31).
public final class SessionParamsHelper {
    private SessionParamsHelper() {
    }

    public static void requestUserAction(PackageInstaller.SessionParams params) {
        params.setRequireUserAction(PackageInstaller.SessionParams.USER_ACTION_NOT_REQUIRED);
    }
}
