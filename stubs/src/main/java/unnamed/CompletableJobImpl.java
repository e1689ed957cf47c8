// Stand-in for kotlinx.coroutines' completable job implementation (a JobSupport started active).
package unnamed;

public final class CompletableJobImpl extends ValueJob {
    public CompletableJobImpl(boolean active) {
        super(active);
    }
}
