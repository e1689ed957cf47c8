// Stand-in name for the iterator of kotlin.enums.EnumEntries (li0); kind 0 is the plain iterator.
package unnamed;

import java.util.Iterator;

public final class z implements Iterator {
    private final Iterator iterator;

    public z(li0 entries, byte kind) {
        this.iterator = entries.iterator();
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        return iterator.next();
    }
}
