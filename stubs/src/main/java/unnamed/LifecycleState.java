package unnamed;

/**
 * Stands in for androidx.lifecycle.Lifecycle.State, as the activity stand-in reads it: the states in
 * order, so that compareTo tells "at least STARTED".
 */
public enum LifecycleState {
    DESTROYED,
    INITIALIZED,
    CREATED,
    STARTED,
    RESUMED
}
