package unnamed;

/** Stand-in for Compose's MutableState under the renamed build's name (the one implementation is MutableState). */
public interface VisibilityState {
    void setValue(Object value);
}
