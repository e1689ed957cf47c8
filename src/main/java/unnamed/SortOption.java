/*
 * Two list orders, by name or by status.
 */
package unnamed;

/** The app-list order. */
public enum SortOption {
    NAME,
    STATUS
}
