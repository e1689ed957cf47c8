// Stand-in for Compose's Modifier.Element (one element of a modifier chain).
package unnamed;

/**
 * Declares nothing and does not extend Modifier, unlike Compose's Modifier.Element.
 */
public interface ModifierChainElement {
}
