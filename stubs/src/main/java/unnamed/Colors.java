package unnamed;

/** Compose's boxed Color under the renamed build's other name. */
public final class Colors extends ColorValue {
    public Colors(long value) {
        super(value);
    }
}
