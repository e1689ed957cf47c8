package unnamed;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * Stands in for androidx.lifecycle.ViewModel with lifecycle-viewmodel-ktx's viewModelScope: the real
 * ViewModel, plus a scope (SupervisorJob + Dispatchers.Main.immediate) that is cancelled when the
 * view model is cleared, before onCleared runs.
 */
public abstract class BaseViewModel extends ViewModel {
    /**
     * Created along with the view model here, while the library makes viewModelScope on first
     * access.
     */
    public final CoroutineScope viewModelScope =
            CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain().getImmediate()));

    public BaseViewModel() {
        addCloseable(() -> CoroutineScopeKt.cancel(viewModelScope, null));
    }

    @Override
    public void onCleared() {
    }
}
