// Stand-in for Compose's BoxMeasurePolicy under a renamed build's name (the one implementation is LayoutPolicy).
package unnamed;

public interface BoxMeasurePolicy {
}
