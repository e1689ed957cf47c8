/*
 * Counts pins on an item listed in a LazyLayoutPinnedItemList. The first pin adds the item to the
 * owner's pinnedItems, pins the item held in ownerState and keeps it as parentEntry. The release
 * that brings the count to zero removes the item and releases that parent, so a pinned child keeps
 * its parent pinned. Pinning a disposed item throws, and releasing a disposed item is ignored.
 */
package unnamed;

public final class PooledItem {
    public final Object key;
    public final LazyLayoutPinnedItemList owner;
    public int pinCount;
    public PooledItem parentEntry;
    public int index = -1;
    public boolean disposed;
    public final MutableState ownerState = new MutableState(null);

    public PooledItem(Object key, LazyLayoutPinnedItemList owner) {
        this.key = key;
        this.owner = owner;
    }

    public final PooledItem pin() {
        if (this.disposed) {
            PreconditionsKt.throwIllegalStateException("Pin should not be called on an already disposed item ");
        }
        if (this.pinCount == 0) {
            this.owner.pinnedItems.add(this);
            PooledItem parent = (PooledItem) this.ownerState.getValue();
            if (parent != null) {
                parent.pin();
            }
            // The parent is captured at the first pin, so a later change to ownerState does not
            // change which parent detach releases.
            this.parentEntry = parent;
        }
        this.pinCount++;
        return this;
    }

    public final void release() {
        if (!this.disposed) {
            int count = this.pinCount;
            if (count <= 0) {
                PreconditionsKt.throwIllegalStateException("Release should only be called once");
            }
            int remaining = count - 1;
            this.pinCount = remaining;
            if (remaining == 0) {
                detach();
            }
        }
    }

    public final void detach() {
        this.owner.pinnedItems.remove(this);
        PooledItem parent = this.parentEntry;
        if (parent != null) {
            parent.release();
        }
        this.parentEntry = null;
    }
}
