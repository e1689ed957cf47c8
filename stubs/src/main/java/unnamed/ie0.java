// Stand-in for ignored draggable argument.
package unnamed;

public class ie0 {
}
