/*
 * Data-free AppAction; all users share the single INSTANCE.
 */
package unnamed;

public final class DismissSuggestionsAction extends AppAction {
    public static final DismissSuggestionsAction INSTANCE = new DismissSuggestionsAction();

    private DismissSuggestionsAction() {
    }
}
