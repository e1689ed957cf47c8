package unnamed;

/** Stands in for Hilt's DefaultViewModelFactories.ActivityEntryPoint: the graph an activity's view-model factory reads. */
public interface FactoryEntryPoint {
}
