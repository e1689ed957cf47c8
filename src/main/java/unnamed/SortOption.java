package unnamed;

/** The app-list order. */
public enum SortOption implements FilterType {
    NAME,
    STATUS
}
