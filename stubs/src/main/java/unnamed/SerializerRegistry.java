// Stand-in for the serializer singleton that SerializerHolder.serializer() hands out: the
// ReadOnlyStringMap serializer (SerializerHolder is a JsonObject-style companion).
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerRegistry {
    public static final KSerializer instance = ReadOnlyStringMapSerializer.INSTANCE;
}
