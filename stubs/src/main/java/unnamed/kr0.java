// Stand-in name for kotlinx.serialization's GeneratedSerializer, under the R8 letters the generated
// serializers implement: b = deserialize, c = descriptor, d = serialize, a = childSerializers.
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;

public interface kr0 extends GeneratedSerializer, v51 {
    Object b(j60 decoder);

    kg2 c();

    void d(eq encoder, Object value);

    v51[] a();

    @Override
    default Object deserialize(Decoder decoder) {
        return b(new j60(decoder));
    }

    @Override
    default SerialDescriptor getDescriptor() {
        return c();
    }

    @Override
    default void serialize(Encoder encoder, Object value) {
        d(new eq(encoder, null), value);
    }

    @Override
    default KSerializer[] childSerializers() {
        return a();
    }
}
