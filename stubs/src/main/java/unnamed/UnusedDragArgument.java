// Stand-in for an ignored draggable argument.
package unnamed;

public class UnusedDragArgument {
}
