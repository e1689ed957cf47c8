package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

/**
 * Stands in for androidx.lifecycle.ProcessLifecycleOwner: the process lifecycle, STARTED while any
 * activity is started and RESUMED while one is resumed. An activity that stops only to be recreated
 * for a configuration change does not move it (its next instance takes over). ManagerApplication
 * makes a new one for each process.
 */
public final class AppComponents implements LifecycleOwner {
    public static AppComponents instance = new AppComponents();

    public final LifecycleRegistry lifecycle = LifecycleRegistry.createUnsafe(this);
    public int startedCount;
    public int resumedCount;

    public AppComponents() {
        lifecycle.setCurrentState(Lifecycle.State.CREATED);
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    public void activityStarted() {
        startedCount++;
        if (startedCount == 1 && !lifecycle.getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            lifecycle.setCurrentState(Lifecycle.State.STARTED);
        }
    }

    public void activityResumed() {
        resumedCount++;
        if (resumedCount == 1 && !lifecycle.getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            lifecycle.setCurrentState(Lifecycle.State.RESUMED);
        }
    }

    public void activityPaused(boolean changingConfigurations) {
        resumedCount--;
        if (resumedCount == 0 && !changingConfigurations) {
            lifecycle.setCurrentState(Lifecycle.State.STARTED);
        }
    }

    public void activityStopped(boolean changingConfigurations) {
        startedCount--;
        if (startedCount == 0 && !changingConfigurations) {
            lifecycle.setCurrentState(Lifecycle.State.CREATED);
        }
    }
}
