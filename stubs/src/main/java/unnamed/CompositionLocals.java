package unnamed;

/** Stand-in for Compose's Android composition locals; LocalContext reads the host's context. */
public final class CompositionLocals {
    /**
     * Defaults to null when no value is provided, whereas Compose's LocalContext throws when read
     * without a provider.
     */
    public static final CompositionLocal LocalContext = new CompositionLocal(null);

    /** CompositionLocalProvider: content runs with the provided value. */
    public static void provide(ProvidedValue provided, Object content, Composer composer, int changed) {
        composer.provide(provided.local, provided.value, content);
    }

    private CompositionLocals() {
    }
}
