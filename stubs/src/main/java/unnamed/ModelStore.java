package unnamed;

import androidx.lifecycle.ViewModelStore;

/**
 * Stands in for the activity's ViewModelStore: the real store, kept across configuration changes by
 * BaseComponentActivity through onRetainNonConfigurationInstance.
 */
public final class ModelStore extends ViewModelStore {
}
