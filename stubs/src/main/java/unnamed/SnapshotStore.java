// Stand-in for the unidentified library store behind SnapshotSet: its items, of which the first
// count are live.
package unnamed;

public final class SnapshotStore {
    public Object[] items;
    public int count;

    public SnapshotStore(Object... items) {
        this.items = items;
        this.count = items.length;
    }
}
