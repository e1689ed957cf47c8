package unnamed;

/** Stand-in for Compose's OffsetProvider: where a text handle sits (a packed Offset). */
public interface OffsetProvider {
    long provide();
}
