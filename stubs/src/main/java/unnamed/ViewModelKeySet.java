package unnamed;

import java.util.Map;

/** Stands in for Dagger's LazyClassKeyMap: the view models the graph builds, keyed by class name. */
public final class ViewModelKeySet {
    public final Map<String, Boolean> keys;

    public ViewModelKeySet(Map<String, Boolean> keys) {
        this.keys = keys;
    }

    public boolean containsKey(Class<?> modelClass) {
        // Unlike Map.containsKey, a name mapped to false counts as absent.
        return Boolean.TRUE.equals(keys.get(modelClass.getName()));
    }
}
