package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Stands in for Hilt's HiltViewModelFactory: the view models in the key set come from the object
 * graph, all others from the activity's default factory.
 */
public final class InjectingViewModelFactory implements ViewModelProvider.Factory {
    public final ViewModelKeySet keySet;
    public final ViewModelProvider.Factory delegate;
    public final ViewModelComponentBuilder builder;

    public InjectingViewModelFactory(ViewModelKeySet keySet, ViewModelProvider.Factory delegate, ViewModelComponentBuilder builder) {
        this.keySet = keySet;
        this.delegate = delegate;
        this.builder = builder;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return create(modelClass, CreationExtras.Empty.INSTANCE);
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        if (keySet.containsKey(modelClass)) {
            // Extras go unused here, while Hilt builds the view model's SavedStateHandle from
            // them.
            return modelClass.cast(builder.build(modelClass));
        }
        return delegate.create(modelClass, extras);
    }
}
