package unnamed;

/** Stand-in for Compose's ScrollableNode: holds the scroll settings and passes deltas to the state while enabled. */
public final class ScrollNode extends ModifierNodeBase {
    public Object overscroll;
    public Object flingBehavior;
    public Object bringIntoView;
    public InteractionTracker interactions;
    public Orientation orientation;
    public ScrollTarget state;
    public boolean enabled;
    public boolean reverse;

    public ScrollNode(Object overscroll, Object flingBehavior, Object bringIntoView, InteractionTracker interactions,
                      Orientation orientation, ScrollTarget state, boolean enabled, boolean reverse) {
        update(overscroll, flingBehavior, bringIntoView, interactions, orientation, state, enabled, reverse);
    }

    public void update(Object overscroll, Object flingBehavior, Object bringIntoView, InteractionTracker interactions,
                       Orientation orientation, ScrollTarget state, boolean enabled, boolean reverse) {
        this.overscroll = overscroll;
        this.flingBehavior = flingBehavior;
        this.bringIntoView = bringIntoView;
        this.interactions = interactions;
        this.orientation = orientation;
        this.state = state;
        this.enabled = enabled;
        this.reverse = reverse;
    }

    /** A drag of delta pixels along the orientation; returns what the state consumed. */
    public float scrollBy(float delta) {
        if (!enabled) {
            return 0f;
        }
        // Hands the delta straight to the state, while Compose's scrolling logic first offers it
        // to nested-scroll parents and the overscroll effect.
        float consumed = state.dispatchRawDelta(reverse ? -delta : delta);
        return reverse ? -consumed : consumed;
    }
}
