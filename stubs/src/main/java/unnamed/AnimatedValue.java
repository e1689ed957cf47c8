// Stand-in for an animated value.
package unnamed;

public class AnimatedValue {
    public Object value;

    public Object getValue() {
        return value;
    }
}
