package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * create and update pass ScrollNode the same arguments, so an updated node ends up matching a
 * freshly created one.
 */
final class NodeElement extends ModifierElement {
    public final boolean clipEnabled;
    public final ScrollTarget horizontal;
    public final boolean reverse;
    public final Axis vertical;
    public final InteractionTracker extra;

    public NodeElement(
            ScrollTarget horizontal, Axis vertical, boolean clipEnabled, boolean reverse, InteractionTracker extra) {
        this.horizontal = horizontal;
        this.vertical = vertical;
        this.clipEnabled = clipEnabled;
        this.reverse = reverse;
        this.extra = extra;
    }

    /**
     * Compares exactly the five fields handed to ScrollNode, and hashCode uses the same set.
     * vertical is compared by identity, while horizontal and extra are compared with areEqual.
     */
    @Override // unnamed.ModifierElement
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof NodeElement) {
            NodeElement element = (NodeElement) other;
            if (Intrinsics.areEqual(this.horizontal, element.horizontal)
                    && this.vertical == element.vertical
                    && this.clipEnabled == element.clipEnabled
                    && this.reverse == element.reverse
                    && Intrinsics.areEqual(this.extra, element.extra)) {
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
                this.extra,
                this.vertical,
                this.horizontal,
                this.clipEnabled,
                this.reverse);
    }

    @Override // unnamed.ModifierElement
    public final void update(ModifierNodeBase node) {
        ((ScrollNode) node).update(
                null,
                null,
                null,
                this.extra,
                this.vertical,
                this.horizontal,
                this.clipEnabled,
                this.reverse);
    }

    @Override // unnamed.ModifierElement
    public final int hashCode() {
        // horizontal and vertical must be non-null here, while extra may be null and then hashes
        // as 0. The formula starts with horizontal*31 + vertical, multiplies by 961 (31*31), then
        // folds in the two flags.
        int combined =
                HashCodes.combine(
                        HashCodes.combine(
                                (this.vertical.hashCode()
                                                + (this.horizontal.hashCode() * 31))
                                        * 961,
                                31,
                                this.clipEnabled),
                        961,
                        this.reverse);
        InteractionTracker tracker = this.extra;
        return (combined + (tracker != null ? tracker.hashCode() : 0)) * 31;
    }
}
