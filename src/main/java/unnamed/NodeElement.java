package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * create and update pass ScrollNode the same arguments, so an updated node ends up matching a
 * freshly created one.
 */
final class NodeElement extends ModifierElement {
    public final boolean enabled;
    public final ScrollTarget state;
    public final boolean reverse;
    public final Orientation orientation;
    public final InteractionTracker interactionSource;

    public NodeElement(
            ScrollTarget state, Orientation orientation, boolean enabled, boolean reverse, InteractionTracker interactionSource) {
        this.state = state;
        this.orientation = orientation;
        this.enabled = enabled;
        this.reverse = reverse;
        this.interactionSource = interactionSource;
    }

    /**
     * Compares exactly the five fields handed to ScrollNode, and hashCode uses the same set.
     * orientation is compared by identity, while state and interactionSource are compared with
     * areEqual.
     */
    @Override // unnamed.ModifierElement
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof NodeElement) {
            NodeElement element = (NodeElement) other;
            if (Intrinsics.areEqual(this.state, element.state)
                    && this.orientation == element.orientation
                    && this.enabled == element.enabled
                    && this.reverse == element.reverse
                    && Intrinsics.areEqual(this.interactionSource, element.interactionSource)) {
                return true;
            }
        }
        return false;
    }

    @Override // unnamed.ModifierElement
    public final ModifierNodeBase create() {
        // The first three ScrollNode arguments are always null from this element.
        return new ScrollNode(
                null,
                null,
                null,
                this.interactionSource,
                this.orientation,
                this.state,
                this.enabled,
                this.reverse);
    }

    @Override // unnamed.ModifierElement
    public final void update(ModifierNodeBase node) {
        ((ScrollNode) node).update(
                null,
                null,
                null,
                this.interactionSource,
                this.orientation,
                this.state,
                this.enabled,
                this.reverse);
    }

    @Override // unnamed.ModifierElement
    public final int hashCode() {
        // state and orientation must be non-null here, while interactionSource may be null and then
        // hashes as 0. The formula starts with state*31 + orientation, multiplies by 961 (31*31), then
        // folds in the two flags.
        int combined =
                HashCodes.combine(
                        HashCodes.combine(
                                (this.orientation.hashCode()
                                                + (this.state.hashCode() * 31))
                                        * 961,
                                31,
                                this.enabled),
                        961,
                        this.reverse);
        InteractionTracker tracker = this.interactionSource;
        return (combined + (tracker != null ? tracker.hashCode() : 0)) * 31;
    }
}
