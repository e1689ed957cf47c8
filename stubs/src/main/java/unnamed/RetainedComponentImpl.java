package unnamed;

import com.pelbetix.net.revancedmanager.ManagerApplication;

/** Stands in for the activity component Dagger generates: the singletons and the retained component. */
public final class RetainedComponentImpl implements FactoryEntryPoint {
    public final ManagerApplication singletonComponent;
    public final RetainedComponentViewModel retainedComponent;

    public RetainedComponentImpl(ManagerApplication singletonComponent, RetainedComponentViewModel retainedComponent) {
        this.singletonComponent = singletonComponent;
        this.retainedComponent = retainedComponent;
    }
}
