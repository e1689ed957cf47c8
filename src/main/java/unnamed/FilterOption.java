package unnamed;

/** The app-list filter; PROCESSING shows apps with work under way. */
public enum FilterOption implements SortOrder {
    ALL,
    INSTALLED,
    UPDATES_AVAILABLE,
    PROCESSING
}
