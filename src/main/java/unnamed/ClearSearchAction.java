package unnamed;

/**
 * Private constructor, so INSTANCE is the only value of this action.
 */
public final class ClearSearchAction extends AppAction {
    public static final ClearSearchAction INSTANCE = new ClearSearchAction();

    private ClearSearchAction() {
    }
}
