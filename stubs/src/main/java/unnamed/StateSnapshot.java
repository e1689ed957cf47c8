package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for Compose's Snapshot: the stand-in records no reads, so there is no observer. */
public final class StateSnapshot {
    public Function1 readObserver() {
        return null;
    }
}
