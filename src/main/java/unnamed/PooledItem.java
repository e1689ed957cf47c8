package unnamed;

public final class PooledItem {
    public final Object key;
    public final PoolOwner owner;
    public int pinCount;
    public PooledItem parentEntry;
    public int index = -1;
    public boolean disposed;
    public final MutableState ownerState = PackageVersions.mutableStateOf(null);

    public PooledItem(Object key, PoolOwner owner) {
        this.key = key;
        this.owner = owner;
    }

    /**
     * Reference-counted. Only the first pin adds this to the owner's pinned set and pins the
     * parent read from ownerState.
     */
    public final PooledItem pin() {
        if (this.disposed) {
            PoolDiagnostics.report("Pin should not be called on an already disposed item ");
        }
        if (this.pinCount == 0) {
            this.owner.pinnedItems.add(this);
            PooledItem pooledItem = (PooledItem) this.ownerState.getValue();
            if (pooledItem != null) {
                pooledItem.pin();
            }
            // The parent is stored so the matching release undoes the pin on that same item, even
            // if ownerState changes later.
            this.parentEntry = pooledItem;
        }
        this.pinCount++;
        return this;
    }

    /**
     * Disposed items ignore release. When the count reaches zero the item detaches and releases
     * its parent.
     */
    public final void release() {
        if (!this.disposed) {
            int i = this.pinCount;
            if (i <= 0) {
                PoolDiagnostics.report("Release should only be called once");
            }
            int i2 = i - 1;
            this.pinCount = i2;
            if (i2 == 0) {
                detach();
            }
        }
    }

    public final void detach() {
        this.owner.pinnedItems.remove(this);
        PooledItem pooledItem = this.parentEntry;
        if (pooledItem != null) {
            pooledItem.release();
        }
        this.parentEntry = null;
    }
}
