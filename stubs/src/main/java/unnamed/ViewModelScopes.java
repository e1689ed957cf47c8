// Stand-in name for lifecycle-viewmodel-ktx's viewModelScope extension.
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class ViewModelScopes {
    private ViewModelScopes() {
    }

    public static CoroutineScope scopeOf(BaseViewModel viewModel) {
        return viewModel.viewModelScope;
    }
}
