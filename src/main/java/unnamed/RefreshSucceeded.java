/*
 * A RefreshEvent whose data can be of any type.
 */
package unnamed;

import java.util.List;

public final class RefreshSucceeded extends RefreshEvent {
    public final Object data;
    /** The same value, read as the app list of a catalogue load. */
    public final List apps;

    public RefreshSucceeded(Object data) {
        this.data = data;
        // apps is null whenever data is not a List, for example the Boolean result of
        // InstallerCall.
        this.apps = data instanceof List ? (List) data : null;
    }
}
