/*
 * An action with a private constructor, so no other class can create one.
 */
package unnamed;

public final class UnsupportedAction extends AppAction {
    private UnsupportedAction() {
    }
}
