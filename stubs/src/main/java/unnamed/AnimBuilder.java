// Stand-in for navigation AnimBuilder: enter and exit animations.
package unnamed;

public class AnimBuilder {
    public int enter;
    public int exit;
}
