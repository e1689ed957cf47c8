/*
 * A Kotlin Sequence whose iterator type is chosen by kind: 0 gives a SliceIterator, 1 a
 * GeneratorIterator, and any other value a TransformIterator. Each iterator receives this object
 * to read source and function. The CharSequence constructor always sets kind 0.
 */
package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.sequences.Sequence;

public final class SequenceIterable implements Sequence {
    public final byte kind;
    public final Object source;
    public final kotlin.Function function;

    public SequenceIterable(Object source, Function1 unaryFunction, byte kind) {
        this.kind = kind;
        this.source = source;
        this.function = unaryFunction;
    }

    public SequenceIterable(CharSequence charSequence, Function2 nextMatch) {
        this.kind = 0;
        this.source = charSequence;
        this.function = nextMatch;
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                return new SliceIterator(this);
            case 1:
                return new GeneratorIterator(this);
            default:
                return new TransformIterator(this);
        }
    }
}
