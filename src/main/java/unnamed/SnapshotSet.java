/*
 * Set view over a SnapshotStore that iterates with SnapshotIterator and takes its size from the
 * store's count. Since add is not overridden, AbstractSet makes it throw
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;

public final class SnapshotSet extends AbstractSet {
    public final SnapshotStore source;

    public SnapshotSet(SnapshotStore snapshot) {
        this.source = snapshot;
    }

    @Override
    public final Iterator iterator() {
        return new SnapshotIterator(source);
    }

    @Override
    public final int size() {
        return source.count;
    }
}
