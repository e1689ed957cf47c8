// Stand-in for Compose UI Density (the supertype of PlacementScope and DensityImpl).
package unnamed;

/**
 * Declares no density or fontScale, unlike Compose UI's Density, which has both.
 */
public interface Density {
}
