// Stand-in for a dispatcher callback.
package unnamed;

public class om1 {
}
