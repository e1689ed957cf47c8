package unnamed;

/** Stand-in for Compose's LayoutCoordinates: the position in the root (a packed Offset). */
public interface LayoutInfo {
    long positionInRoot();
}
