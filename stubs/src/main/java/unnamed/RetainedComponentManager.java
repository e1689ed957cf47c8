package unnamed;

import com.pelbetix.net.revancedmanager.MainActivity;

import kotlin.jvm.internal.Reflection;


/**
 * Stands in for Hilt's ActivityRetainedComponentManager: finds the retained component in the
 * activity's view-model store, under the key and with the factory that MainActivity.initViewModel uses.
 */
public final class RetainedComponentManager {
    public final BaseComponentActivity owner;
    public final MainActivity activity;

    public RetainedComponentManager(MainActivity activity) {
        this.owner = activity;
        this.activity = activity;
    }

    public RetainedComponentViewModel retainedComponent() {
        ViewModelProviderImpl provider = new ViewModelProviderImpl(owner.getViewModelStore(),
                new RetainedComponentFactory(activity, (byte) 0), owner.getDefaultViewModelCreationExtras());
        return (RetainedComponentViewModel) provider.getViewModel(Reflection.getOrCreateKotlinClass(RetainedComponentViewModel.class),
                "androidx.lifecycle.ViewModelProvider.DefaultKey:" + RetainedComponentViewModel.class.getName());
    }
}
