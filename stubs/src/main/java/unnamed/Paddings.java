package unnamed;

/** Stand-in for Compose's padding modifiers in their static (receiver-first) form. */
public final class Paddings {
    private Paddings() {
    }

    public static Modifier padding(Modifier modifier, float all) {
        return modifier.padding(all);
    }

    /** padding(horizontal, vertical) with the library's default mask (bit 1 horizontal, 2 vertical not given) and the modifier last. */
    public static Modifier padding(float horizontal, float vertical, int defaults, Modifier modifier) {
        return modifier.padding((defaults & 1) != 0 ? 0f : horizontal, (defaults & 2) != 0 ? 0f : vertical);
    }
}
