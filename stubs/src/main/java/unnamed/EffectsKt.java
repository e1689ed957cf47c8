package unnamed;

/** Stand-in for Compose helpers under the renamed build's name: Transition.animateValue and Modifier.background. */
public final class EffectsKt {
    private EffectsKt() {
    }

    public static TransitionAnimation createTransitionAnimation(TransitionController transition, Float initialValue, Float targetValue,
                                                                AnimSpec spec, ValueConverter converter, Composer composer, int changed) {
        return TransitionAnimation.create(transition, initialValue, targetValue, spec, converter, composer, changed);
    }

    /** background(color, shape): a rounded shape gets its corner radius. */
    public static Modifier background(Modifier modifier, long color, Object shape) {
        return modifier.background(color, shape instanceof RoundedShape ? ((RoundedShape) shape).radius : 0f);
    }
}
