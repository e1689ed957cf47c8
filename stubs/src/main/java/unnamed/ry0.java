// Stand-in for holder of an animated colour (C).
package unnamed;

public class ry0 {
    public ua C;
}
