// Stand-in for kotlin SequencesKt.generateSequence under its R8 name.
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class ig2 {
    public static Sequence X(Object seed, Function1 next) {
        return SequencesKt.generateSequence(seed, next);
    }
}
