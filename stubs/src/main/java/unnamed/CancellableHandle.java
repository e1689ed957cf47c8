// Stand-in for a cancellable handle.
package unnamed;

public class CancellableHandle {
    public boolean cancelled;

    public void cancel() {
        this.cancelled = true;
    }
}
