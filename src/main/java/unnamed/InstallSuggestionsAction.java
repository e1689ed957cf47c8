/*
 * An AppAction holding a raw, untyped List of package names.
 */
package unnamed;

import java.util.List;

public final class InstallSuggestionsAction extends AppAction {
    public final List packageNames;

    public InstallSuggestionsAction(List packageNames) {
        this.packageNames = packageNames;
    }
}
