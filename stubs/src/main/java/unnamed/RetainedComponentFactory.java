package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.pelbetix.net.revancedmanager.MainActivity;

/** Stands in for the factory inside Hilt's ActivityRetainedComponentManager. */
public final class RetainedComponentFactory implements ViewModelProvider.Factory {
    public final MainActivity activity;
    public final byte kind;

    public RetainedComponentFactory(MainActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        // Builds no retained component and leaves the activity unused, unlike Hilt, which builds
        // the component through the application's entry point.
        return modelClass.cast(new RetainedComponentViewModel(new HandleHolder(extras)));
    }
}
