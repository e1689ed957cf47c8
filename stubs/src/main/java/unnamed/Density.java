// Stand-in for Compose UI Density (the supertype of PlacementScope).
package unnamed;

public interface Density {
}
