package unnamed;

/** ResumableJob's name for the list filter, FilterOption. */
public interface SortOrder {
}
