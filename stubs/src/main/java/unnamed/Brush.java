// Stand-in for Compose UI Brush.
package unnamed;

public abstract class Brush {
}
