/*
 * Unlike TwoWayConverter, it has no convertToVector or convertFromVector.
 */
package unnamed;

/** Stand-in for Compose's TwoWayConverter: the type of value an animation moves. */
public final class ValueConverter {
    public static final ValueConverter FLOAT = new ValueConverter(Float.class);

    public final Class<?> type;

    public ValueConverter(Class<?> type) {
        this.type = type;
    }
}
