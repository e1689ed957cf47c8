package unnamed;

import androidx.lifecycle.ViewModel;

/**
 * Stands in for Hilt's ActivityRetainedComponentViewModel: the activity-retained part of the graph,
 * kept in the activity's view-model store so that it outlives configuration changes.
 */
public final class RetainedComponentViewModel extends ViewModel {
    public final HandleHolder handleHolder;

    public RetainedComponentViewModel(HandleHolder handleHolder) {
        this.handleHolder = handleHolder;
    }
}
