// Stand-in for a listener.
package unnamed;

public class hz0 {
}
