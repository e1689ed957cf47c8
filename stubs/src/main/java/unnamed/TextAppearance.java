// Stand-in for Compose's TextStyle under a renamed build's name (the one implementation is TextStyle).
package unnamed;

public interface TextAppearance {
}
