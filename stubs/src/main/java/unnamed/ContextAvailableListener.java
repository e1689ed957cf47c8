package unnamed;

import com.pelbetix.net.revancedmanager.MainActivity;

/**
 * Stands in for Hilt's generated injection of MainActivity: once the activity has its context, its
 * fields are filled from the object graph, once per instance.
 */
public final class ContextAvailableListener {
    public final MainActivity activity;

    public ContextAvailableListener(MainActivity activity) {
        this.activity = activity;
    }

    public void onContextAvailable(BaseComponentActivity context) {
        if (!activity.initialized) {
            activity.initialized = true;
            activity.preferencesManager = ((RetainedComponentImpl) activity.generatedComponent()).singletonComponent.preferencesManager;
        }
    }
}
