// Stand-in for holder of a cancellable pending handle (t).
package unnamed;

public class cl {
    public kv2 t;
}
