package unnamed;

/** Stand-in for Compose's Snapshot: the stand-in records no reads, so there is no observer. */
public final class StateSnapshot {
    public UnaryCallback readObserver() {
        return null;
    }
}
