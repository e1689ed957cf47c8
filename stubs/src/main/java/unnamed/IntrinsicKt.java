package unnamed;

/** Stand-in for Compose's intrinsic size modifiers in their static (receiver-first) form. */
public final class IntrinsicKt {
    private IntrinsicKt() {
    }

    /** width(IntrinsicSize.Max): the view wraps its widest child. */
    public static Modifier widthMax(Modifier modifier) {
        // Adds nothing, unlike Compose, which appends an intrinsic-width modifier.
        return modifier;
    }
}
