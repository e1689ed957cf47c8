// Stand-in for the serializer singleton that SerializerHolder.serializer() hands out: the
// ReadOnlyStringMap serializer (SerializerHolder is a JsonObject-style companion).
package unnamed;

public final class SerializerRegistry {
    public static final Serializer instance = ReadOnlyStringMapSerializer.INSTANCE;
}
