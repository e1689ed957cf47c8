// Stand-in for an entry pairing a value with its EntryOwner.
package unnamed;

public final class OwnedEntry {
    public final Object value;
    public final EntryOwner owner;

    public OwnedEntry(Object value, EntryOwner owner) {
        this.value = value;
        this.owner = owner;
    }
}
