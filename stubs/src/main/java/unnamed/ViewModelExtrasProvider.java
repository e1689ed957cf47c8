package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;

/** Stands in for lifecycle's ViewModelProviders.getDefaultCreationExtras(owner). */
public final class ViewModelExtrasProvider {
    private ViewModelExtrasProvider() {
    }

    public static CreationExtras defaultExtras(BaseComponentActivity owner) {
        return owner.getDefaultViewModelCreationExtras();
    }
}
