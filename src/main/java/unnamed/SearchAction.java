/*
 * An AppAction holding the search query text.
 */
package unnamed;

public final class SearchAction extends AppAction {
    public final String query;

    public SearchAction(String query) {
        this.query = query;
    }
}
