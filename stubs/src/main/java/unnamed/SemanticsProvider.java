package unnamed;

/** Stand-in for Compose's SemanticsModifierNode: adds its semantics. */
public interface SemanticsProvider {
    void applySemantics(SemanticsConfig config);
}
