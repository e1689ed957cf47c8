// Stand-in for Compose's ComposedModifierKt.materialize under a renamed build's name.
package unnamed;

public final class ModifierMaterializer {
    public static Modifier materialize(Composer composer, UiModifier modifier) {
        return Materializer.materialize(composer, (Modifier) modifier);
    }
}
