// Stand-in for a holder of an animated colour.
package unnamed;

public class AnimatedColorHolder {
    public AnimatedValue color;
}
