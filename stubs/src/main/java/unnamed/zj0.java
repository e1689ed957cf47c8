// Stand-in for navigation AnimBuilder: f = enter, g = exit.
package unnamed;

public class zj0 {
    public int f;
    public int g;
}
