// Stand-in name for kotlin.sequences.Sequence.
package unnamed;

import kotlin.sequences.Sequence;

public interface ItemSequence extends Sequence {
}
