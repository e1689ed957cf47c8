/*
 * Unlike Compose's Transition, nothing here ever moves currentState on to targetState.
 */
package unnamed;

/** Stand-in for Compose's Transition: the current and target states; no animation runs here. */
public final class TransitionController {
    /** Stands for Float's vector converter: the animated values are floats. */
    public static final Object FLOAT_CONVERTER = Float.class;

    public final MutableState currentState;
    public final MutableState targetState;
    public boolean seeking;

    public TransitionController(Object initialState) {
        currentState = new MutableState(initialState);
        targetState = new MutableState(initialState);
    }

    public boolean isSeeking() {
        return seeking;
    }
}
