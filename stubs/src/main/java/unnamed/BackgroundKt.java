package unnamed;

/** Stand-in for Compose's Modifier.background(color, shape) in its static (receiver-first) form. */
public final class BackgroundKt {
    private BackgroundKt() {
    }

    /** background(color, shape): a rounded shape gets its corner radius. */
    public static Modifier background(Modifier modifier, long color, Object shape) {
        // Any shape other than RoundedShape gets square corners here, unlike Compose.
        return modifier.background(color, shape instanceof RoundedShape ? ((RoundedShape) shape).radius : 0f);
    }
}
