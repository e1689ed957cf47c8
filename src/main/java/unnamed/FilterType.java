package unnamed;

/** ResumableJob's name for the list order, SortOption. */
public interface FilterType {
}
