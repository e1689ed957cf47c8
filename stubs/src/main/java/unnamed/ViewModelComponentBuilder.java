package unnamed;

import androidx.lifecycle.ViewModel;

import com.pelbetix.net.revancedmanager.ManagerApplication;

/** Stands in for Dagger's generated view-model component: builds AppBloc from the application's singletons. */
public final class ViewModelComponentBuilder {
    public final ManagerApplication singletonComponent;
    public final RetainedComponentViewModel retainedComponent;
    public final byte kind;

    public ViewModelComponentBuilder(ManagerApplication singletonComponent, RetainedComponentViewModel retainedComponent, byte kind) {
        this.singletonComponent = singletonComponent;
        this.retainedComponent = retainedComponent;
        this.kind = kind;
    }

    /**
     * Like Hilt, a class with no binding throws this message. Here only AppBloc has one, and
     * retainedComponent and kind go unused.
     */
    public ViewModel build(Class<?> modelClass) {
        if (modelClass != AppBloc.class) {
            throw new IllegalStateException("Expected the @HiltViewModel-annotated class " + modelClass.getName()
                    + " to be available in the multi-binding of @HiltViewModelMap but none was found.");
        }
        ManagerApplication app = singletonComponent;
        return new AppBloc(app, app.appRepository, app.downloadTracker, app.packageManagerHelper, app.preferencesManager,
                app.appLogger, app.resourceManager, app.packageInstallerHelper, app.packageReceiver, app.debugLogManager);
    }
}
