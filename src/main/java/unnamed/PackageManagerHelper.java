/*
 * Passes the Context and the PackageInstallerHelper unchanged to AppManager's constructor.
 */
package unnamed;

import android.content.Context;

/**
 * The name AppBloc gives its AppManager; it adds nothing to it.
 */
public final class PackageManagerHelper extends AppManager {
    public PackageManagerHelper(Context context, PackageInstallerHelper installer) {
        super(context, installer);
    }
}
