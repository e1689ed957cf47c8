/*
 * Wraps another AppAction with a title and a message; it only holds that action, never runs it.
 */
package unnamed;

public final class ConfirmDialogAction extends AppAction {
    public final String title;
    public final String message;
    public final AppAction action;

    public ConfirmDialogAction(String title, String message, AppAction action) {
        this.title = title;
        this.message = message;
        this.action = action;
    }
}
