// Stand-in for the iterator of the library store behind SnapshotSet: walks its first count items.
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class SnapshotIterator implements Iterator {
    public final SnapshotStore store;
    public int index;

    public SnapshotIterator(SnapshotStore store) {
        this.store = store;
    }

    @Override
    public boolean hasNext() {
        return index < store.count;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return store.items[index++];
    }
}
