package unnamed;

/** Stand-in for Compose's ProvidableCompositionLocal under the renamed build's name. */
public final class ColorScheme extends CompositionLocal {
    public ColorScheme(Object defaultValue) {
        super(defaultValue);
    }
}
