// Stand-in for navigation NavController; b = its implementation.
package unnamed;

public class nm1 {
    public yl1 b;
}
