/*
 * An AppAction holding the chosen SortOption.
 */
package unnamed;

public final class SortAction extends AppAction {
    public final SortOption sort;

    public SortAction(SortOption sort) {
        this.sort = sort;
    }
}
