// Stand-in for the iterator of Kotlin's Sequence.map: each item of the source sequence passed
// through the function.
package unnamed;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

public final class TransformIterator implements Iterator {
    public final SequenceIterable owner;
    public final Iterator iterator;

    public TransformIterator(SequenceIterable owner) {
        this.owner = owner;
        this.iterator = ((Sequence) owner.source).iterator();
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        return ((Function1) owner.function).invoke(iterator.next());
    }
}
