// Stand-in for Compose animation's AnimationVector: the values that VectorizedDurationBasedAnimationSpec selects between.
package unnamed;

public class AnimationVector {
}
