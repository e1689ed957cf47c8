package unnamed;

/** Stand-in for Compose's State under the renamed build's name (the one implementation is MutableState). */
public interface StateValue {
    Object getValue();
}
