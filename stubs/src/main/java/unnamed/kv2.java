// Stand-in for a cancellable handle; b = cancel.
package unnamed;

public class kv2 {
    public boolean cancelled;

    public void b() {
        this.cancelled = true;
    }
}
