// Stand-in for Compose's ColumnScope of a Card's content.
package unnamed;

public interface CardScope {
}
