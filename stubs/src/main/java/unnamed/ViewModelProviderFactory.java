package unnamed;

import androidx.lifecycle.ViewModelProvider;

/** The name the files give lifecycle's ViewModelProvider.Factory. */
public interface ViewModelProviderFactory extends ViewModelProvider.Factory {
}
