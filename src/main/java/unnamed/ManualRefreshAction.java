/*
 * A singleton AppAction with no payload; INSTANCE is the only value.
 */
package unnamed;

public final class ManualRefreshAction extends AppAction {
    public static final ManualRefreshAction INSTANCE = new ManualRefreshAction();

    private ManualRefreshAction() {
    }
}
