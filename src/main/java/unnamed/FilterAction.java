/*
 * AppAction carrying one FilterOption for the app list.
 */
package unnamed;

public final class FilterAction extends AppAction {
    public final FilterOption filter;

    public FilterAction(FilterOption filter) {
        this.filter = filter;
    }
}
