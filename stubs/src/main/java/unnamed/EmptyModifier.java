package unnamed;

/** Stand-in for Compose's empty Modifier: the same object as Modifier.Companion. */
public final class EmptyModifier {
    public static final Modifier INSTANCE = Modifier.Companion;

    private EmptyModifier() {
    }
}
