/*
 * AppAction naming several packages to install; the list is stored as given, not copied.
 */
package unnamed;

import java.util.ArrayList;

public final class InstallMultipleAction extends AppAction {
    public final ArrayList packageNames;

    public InstallMultipleAction(ArrayList packageNames) {
        this.packageNames = packageNames;
    }
}
