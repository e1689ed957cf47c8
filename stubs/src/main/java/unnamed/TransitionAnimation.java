package unnamed;

/** Stand-in for Compose's Transition.TransitionAnimationState: with no animation, the value is the target at once. */
public final class TransitionAnimation {
    public final Object initialValue;
    public final Object value;

    public TransitionAnimation(Object initialValue, Object value) {
        this.initialValue = initialValue;
        this.value = value;
    }

    public static TransitionAnimation create(TransitionController transition, Object initialValue, Object targetValue,
                                             Object spec, Object converter, Composer composer, int changed) {
        return new TransitionAnimation(initialValue, targetValue);
    }
}
