/*
 * Four list filters; EmptyMessage gives each one except ALL its own empty-list text.
 */
package unnamed;

/** The app-list filter; PROCESSING shows apps with work under way. */
public enum FilterOption {
    ALL,
    INSTALLED,
    UPDATES_AVAILABLE,
    PROCESSING
}
