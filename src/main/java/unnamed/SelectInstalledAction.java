/*
 * An AppAction holding a raw List of package names.
 */
package unnamed;

import java.util.List;

public final class SelectInstalledAction extends AppAction {
    public final List packageNames;

    public SelectInstalledAction(List packageNames) {
        this.packageNames = packageNames;
    }
}
