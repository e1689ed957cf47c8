package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

/**
 * Stands in for ComponentActivity's lifecycle registry: the real LifecycleRegistry, with the current
 * state also kept in the field that the activity code reads.
 */
public final class LifecycleStateHolder extends LifecycleRegistry {
    public LifecycleState state = LifecycleState.INITIALIZED;

    public LifecycleStateHolder(LifecycleOwner owner) {
        super(owner);
    }

    /** Moves to the state and dispatches the events between, as the activity's callbacks call it. */
    public void moveTo(LifecycleState newState) {
        state = newState;
        setCurrentState(Lifecycle.State.valueOf(newState.name()));
    }
}
