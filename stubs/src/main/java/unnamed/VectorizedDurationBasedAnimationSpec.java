// Stand-in for Compose animation's VectorizedDurationBasedAnimationSpec, as WorkLogger implements it:
// duration, delay, value at a time and velocity at a time.
package unnamed;

/**
 * Unlike Compose's interface, it declares no default getDurationNanos.
 */
public interface VectorizedDurationBasedAnimationSpec {
    int getDurationMillis();

    int getDelayMillis();

    AnimationVector getVelocityFromNanos(long timeNanos, AnimationVector first, AnimationVector second, AnimationVector third);

    AnimationVector getValueFromNanos(long timeNanos, AnimationVector first, AnimationVector second, AnimationVector third);
}
