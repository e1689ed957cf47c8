/*
 * A singleton AppAction with no payload; INSTANCE is the only value.
 */
package unnamed;

public final class LoadConfigAction extends AppAction {
    public static final LoadConfigAction INSTANCE = new LoadConfigAction();

    private LoadConfigAction() {
    }
}
