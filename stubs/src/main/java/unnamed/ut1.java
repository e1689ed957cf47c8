// Stand-in for Compose UI Outline.Generic; c = path.
package unnamed;

public class ut1 {
    public e8 c;
}
