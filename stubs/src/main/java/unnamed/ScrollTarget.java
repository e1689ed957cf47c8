package unnamed;

/** Stand-in for Compose's ScrollableState: consumes a scroll delta and says how much it used. */
public interface ScrollTarget {
    float dispatchRawDelta(float delta);
}
