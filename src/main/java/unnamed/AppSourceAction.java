/*
 * An AppAction carrying a single community flag.
 */
package unnamed;

public final class AppSourceAction extends AppAction {
    public final boolean community;

    public AppSourceAction(boolean community) {
        this.community = community;
    }
}
