// Stand-in for an animated value; d = current value.
package unnamed;

public class ua {
    public Object value;

    public Object d() {
        return value;
    }
}
