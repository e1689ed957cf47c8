// Stand-in for kotlinx.coroutines' SharingConfig: the upstream flow to share and the context to
// collect it in.
package unnamed;

public final class SharingConfig {
    public final Object flow;
    public final Object context;

    public SharingConfig(Object flow, Object context) {
        this.flow = flow;
        this.context = context;
    }
}
