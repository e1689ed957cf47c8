/*
 * Has no isTransitioningTo, unlike Compose's Segment.
 */
package unnamed;

/** Stand-in for Compose's Transition.Segment: from which state to which. */
public final class TransitionSegment {
    public final Object initialState;
    public final Object targetState;

    public TransitionSegment(Object initialState, Object targetState) {
        this.initialState = initialState;
        this.targetState = targetState;
    }
}
