package unnamed;

/** Stand-in for Compose's State under the renamed build's name, read with read() (the one implementation is MutableState). */
public interface ValueHolder {
    Object getValue();

    default Object read() {
        return getValue();
    }
}
