// Stand-in for Compose's ColumnMeasurePolicy under a renamed build's name (the one implementation is LayoutPolicy).
package unnamed;

public interface ColumnPolicy {
}
