/*
 * Hands out the serializer stored in SerializerRegistry.instance; the holder keeps no state.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder {
    public final KSerializer serializer() {
        return SerializerRegistry.instance;
    }
}
