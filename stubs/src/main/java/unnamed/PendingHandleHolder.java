// Stand-in for the holder of a cancellable pending handle.
package unnamed;

public class PendingHandleHolder {
    public CancellableHandle pending;
}
