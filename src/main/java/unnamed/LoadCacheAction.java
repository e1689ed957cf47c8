/*
 * A singleton AppAction with no payload; INSTANCE is the only value.
 */
package unnamed;

public final class LoadCacheAction extends AppAction {
    public static final LoadCacheAction INSTANCE = new LoadCacheAction();

    private LoadCacheAction() {
    }
}
