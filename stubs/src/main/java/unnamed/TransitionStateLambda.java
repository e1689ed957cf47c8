/*
 * Kind 0 reads the target state; any other kind, not only 1, builds a new segment.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/** A transition's derived reads: kind 0 its target state, kind 1 its current segment. */
public final class TransitionStateLambda implements Function0 {
    public final TransitionController transition;
    public final byte kind;

    public TransitionStateLambda(TransitionController transition, byte kind) {
        this.transition = transition;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            return transition.targetState.getValue();
        }
        return new TransitionSegment(transition.currentState.getValue(), transition.targetState.getValue());
    }
}
