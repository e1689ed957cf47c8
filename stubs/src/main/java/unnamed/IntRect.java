// Stand-in for Compose's IntRect (the anchor bounds a MenuHorizontalPosition positions against).
package unnamed;

/**
 * Empty here; Compose's IntRect holds left, top, right and bottom.
 */
public final class IntRect {
}
