/*
 * Data-free AppAction; all users share the single INSTANCE.
 */
package unnamed;

public final class DismissDialogAction extends AppAction {
    public static final DismissDialogAction INSTANCE = new DismissDialogAction();

    private DismissDialogAction() {
    }
}
