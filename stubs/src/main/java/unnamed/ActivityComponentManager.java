package unnamed;

import com.pelbetix.net.revancedmanager.ManagerApplication;
import com.pelbetix.net.revancedmanager.MainActivity;

/**
 * Stands in for Hilt's ActivityComponentManager: builds the activity's part of the object graph once
 * (the application's singletons and the retained component).
 */
public final class ActivityComponentManager {
    public final MainActivity activity;
    public final RetainedComponentManager retainedManager;
    public HandleHolder handleHolder;
    public volatile RetainedComponentImpl component;

    public ActivityComponentManager(MainActivity activity) {
        this.activity = activity;
        this.retainedManager = new RetainedComponentManager(activity);
    }

    public Object generatedComponent() {
        if (component == null) {
            synchronized (this) {
                if (component == null) {
                    if (!(activity.getApplication() instanceof ManagerApplication)) {
                        throw new IllegalStateException("Hilt Activity must be attached to an @HiltAndroidApp Application. Found: "
                                + activity.getApplication());
                    }
                    component = new RetainedComponentImpl((ManagerApplication) activity.getApplication(), retainedManager.retainedComponent());
                }
            }
        }
        return component;
    }
}
