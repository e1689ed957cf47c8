package unnamed;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.MutableCreationExtras;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * Stands in for androidx.activity.ComponentActivity on a plain android.app.Activity: the context
 * listeners, the permission result registry, the lifecycle registry driven from the activity's own
 * callbacks (and the process lifecycle in AppComponents following it), and the view-model store kept
 * across configuration changes, with its default factory and extras.
 */
public abstract class BaseComponentActivity extends Activity
        implements LifecycleOwner, ViewModelStoreOwner, HasDefaultViewModelProviderFactory {
    public final ContextListeners contextHelper = new ContextListeners();
    public final ResultRegistry resultRegistry = new ResultRegistry(this);
    public final AtomicInteger nextRequestCode = new AtomicInteger();
    public final LifecycleStateHolder lifecycleRegistry = new LifecycleStateHolder(this);
    /**
     * Only an AndroidViewModelFactory here. ComponentActivity's default is a
     * SavedStateViewModelFactory, so a view model whose constructor takes a SavedStateHandle
     * cannot be built through this stub.
     */
    public final Lazy defaultFactory = LazyKt.lazy(() -> new ViewModelProvider.Factory() {
        final ViewModelProvider.AndroidViewModelFactory factory = new ViewModelProvider.AndroidViewModelFactory(getApplication());

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
            return factory.create(modelClass, extras);
        }
    });
    public ModelStore viewModelStore;
    /** The content's back handler (what its Back button does), run by the back key instead of finishing; null finishes. */
    public Function0 onBack;

    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    @Override
    public ModelStore getViewModelStore() {
        if (getApplication() == null) {
            throw new IllegalStateException("Your activity is not yet attached to the Application instance. You can't request ViewModel before onCreate call.");
        }
        if (viewModelStore == null) {
            Object retained = getLastNonConfigurationInstance();
            viewModelStore = retained instanceof ModelStore ? (ModelStore) retained : new ModelStore();
        }
        return viewModelStore;
    }

    @Override
    public final Object onRetainNonConfigurationInstance() {
        return viewModelStore != null ? viewModelStore : getLastNonConfigurationInstance();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return (ViewModelProvider.Factory) defaultFactory.getValue();
    }

    public MutableCreationExtras getDefaultExtras() {
        MutableCreationExtras extras = new MutableCreationExtras();
        // Only the application goes in here. ComponentActivity also adds the saved-state registry
        // owner, the view-model store owner and the intent's extras as default arguments, which
        // createSavedStateHandle needs.
        if (getApplication() != null) {
            extras.set(ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY, getApplication());
        }
        return extras;
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return getDefaultExtras();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        contextHelper.dispatch(this);
        super.onCreate(savedInstanceState);
        lifecycleRegistry.moveTo(LifecycleState.CREATED);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycleRegistry.moveTo(LifecycleState.STARTED);
        AppComponents.instance.activityStarted();
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycleRegistry.moveTo(LifecycleState.RESUMED);
        AppComponents.instance.activityResumed();
    }

    @Override
    protected void onPause() {
        lifecycleRegistry.moveTo(LifecycleState.STARTED);
        AppComponents.instance.activityPaused(isChangingConfigurations());
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycleRegistry.moveTo(LifecycleState.CREATED);
        AppComponents.instance.activityStopped(isChangingConfigurations());
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycleRegistry.moveTo(LifecycleState.DESTROYED);
        contextHelper.context = null;
        // The store outlives a configuration change (the next instance takes it over), and is
        // cleared when the activity really finishes.
        if (viewModelStore != null && !isChangingConfigurations()) {
            viewModelStore.clear();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // An open dialog or menu takes the key first: it is dismissed where it can be, and the key goes no further.
        Composer.Scrim overlay = Composer.Scrim.topmost(getWindow().getDecorView());
        // ComponentActivity hands the key to its OnBackPressedDispatcher and the enabled callbacks
        // there. This stub has no dispatcher, only the overlay, onBack and finishing.
        if (overlay != null) {
            if (overlay.onDismiss != null) {
                overlay.onDismiss.invoke();
            }
        } else if (onBack != null) {
            onBack.invoke();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (!resultRegistry.dispatchResult(requestCode, permissions, grantResults)) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
