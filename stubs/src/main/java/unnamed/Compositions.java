package unnamed;

/** Stand-in for Compose's CompositionLocalProvider under the renamed build's name. */
public final class Compositions {
    private Compositions() {
    }

    public static void provide(ProvidedValue provided, Object content, Composer composer, int changed) {
        CompositionLocals.provide(provided, content, composer, changed);
    }
}
