package unnamed;

/**
 * Private constructor, so INSTANCE is the only value of this action.
 */
public final class BackgroundRefreshAction extends AppAction {
    public static final BackgroundRefreshAction INSTANCE = new BackgroundRefreshAction();

    private BackgroundRefreshAction() {
    }
}
