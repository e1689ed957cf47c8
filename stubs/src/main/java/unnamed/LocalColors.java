package unnamed;

/** Stand-in for Material's LocalContentColor under the renamed build's name. */
public final class LocalColors {
    public static final ColorScheme contentColor = ThemeValues.LocalContentColor;

    private LocalColors() {
    }
}
