// Stand-in for the iterator of Kotlin's generateSequence(seed, next): yields the seed, then next
// applied to the previous item, until an item is null.
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.jvm.functions.Function1;

public final class GeneratorIterator implements Iterator {
    public final SequenceIterable owner;
    private int state = -2;
    private Object nextItem;

    public GeneratorIterator(SequenceIterable owner) {
        this.owner = owner;
    }

    private void calcNext() {
        nextItem = state == -2 ? owner.source : ((Function1) owner.function).invoke(nextItem);
        state = nextItem == null ? 0 : 1;
    }

    @Override
    public boolean hasNext() {
        if (state < 0) {
            calcNext();
        }
        return state == 1;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        state = -1;
        return nextItem;
    }
}
