package unnamed;

/** Stand-in for Compose's ProvidableCompositionLocal. */
public final class ProvidableCompositionLocal extends CompositionLocal {
    /**
     * Takes the default value itself, unlike Compose, whose constructor takes a factory lambda
     * that makes it.
     */
    public ProvidableCompositionLocal(Object defaultValue) {
        super(defaultValue);
    }
}
