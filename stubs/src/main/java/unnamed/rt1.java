// Stand-in for Compose foundation Orientation.
package unnamed;

public enum rt1 {
    Vertical,
    Horizontal
}
