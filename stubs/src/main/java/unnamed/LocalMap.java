// Stand-in for Compose's CompositionLocalMap under a renamed build's name (the one implementation is LocalValues).
package unnamed;

public interface LocalMap {
}
