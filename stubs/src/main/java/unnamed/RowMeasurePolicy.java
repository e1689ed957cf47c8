// Stand-in for Compose's RowMeasurePolicy under a renamed build's name (the one implementation is LayoutPolicy).
package unnamed;

public interface RowMeasurePolicy {
}
