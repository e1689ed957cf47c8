// Stand-in for Compose animation's AnimationVector: the values that Logger selects between.
package unnamed;

public class Level {
}
