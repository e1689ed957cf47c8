// Stand-in for the iterator of Kotlin's delimited-ranges sequence (split): yields the IntRange of
// each piece of the CharSequence between the matches that the next-match function finds. The
// function gets (input, searchIndex) and returns Pair(matchIndex, matchLength), or null.
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.Pair;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;

public final class SliceIterator implements Iterator {
    public final SequenceIterable owner;
    private int state = -1;
    private int currentStartIndex;
    private int nextSearchIndex;
    private IntRange nextItem;

    public SliceIterator(SequenceIterable owner) {
        this.owner = owner;
    }

    private void calcNext() {
        CharSequence input = (CharSequence) owner.source;
        if (nextSearchIndex < 0) {
            state = 0;
            nextItem = null;
            return;
        }
        // Kotlin's iterator also counts the pieces against split's limit and stops searching once
        // that limit is reached. This iterator has no limit and keeps splitting to the end of the
        // input.
        Pair match = nextSearchIndex > input.length() ? null
                : (Pair) ((Function2) owner.function).invoke(input, nextSearchIndex);
        if (match == null) {
            nextItem = new IntRange(currentStartIndex, input.length() - 1);
            nextSearchIndex = -1;
        } else {
            int index = (Integer) match.getFirst();
            int length = (Integer) match.getSecond();
            nextItem = new IntRange(currentStartIndex, index - 1);
            currentStartIndex = index + length;
            nextSearchIndex = currentStartIndex + (length == 0 ? 1 : 0);
        }
        state = 1;
    }

    @Override
    public boolean hasNext() {
        if (state == -1) {
            calcNext();
        }
        return state == 1;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        IntRange result = nextItem;
        nextItem = null;
        state = -1;
        return result;
    }
}
