// Stand-in name for lifecycle-viewmodel-ktx's viewModelScope getter.
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class i33 {
    private i33() {
    }

    public static CoroutineScope a(BaseViewModel viewModel) {
        return viewModel.viewModelScope;
    }
}
