package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for Compose's Snapshot companion: reads are never observed here, so a non-observed read needs no switch. */
public final class Snapshots {
    private Snapshots() {
    }

    public static StateSnapshot current() {
        // This stub returns null, whereas Compose's Snapshot.current always returns a snapshot,
        // the global one when no other is active.
        return null;
    }

    public static StateSnapshot enterNonObservable(StateSnapshot snapshot) {
        return snapshot;
    }

    public static void exitNonObservable(StateSnapshot snapshot, StateSnapshot previous, Function1 observer) {
    }
}
