package unnamed;

/** A step of a load or an app operation: in progress, succeeded with its data, or failed. */
public abstract class RefreshEvent {
}
