// Stand-in for Compose's Alignment.Vertical under a renamed build's name (the one implementation is Alignment).
package unnamed;

public interface VerticalAlignment {
}
