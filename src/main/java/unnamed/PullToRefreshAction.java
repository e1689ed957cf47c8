/*
 * A singleton AppAction with no payload; INSTANCE is the only value.
 */
package unnamed;

public final class PullToRefreshAction extends AppAction {
    public static final PullToRefreshAction INSTANCE = new PullToRefreshAction();

    private PullToRefreshAction() {
    }
}
