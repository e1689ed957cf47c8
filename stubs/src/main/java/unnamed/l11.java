// Stand-in name for kotlinx.serialization.json.JsonElementSerializer, reading and writing n11.
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonElementSerializer;

public final class l11 implements v51 {
    public static final l11 a = new l11();

    @Override
    public SerialDescriptor getDescriptor() {
        return JsonElementSerializer.INSTANCE.getDescriptor();
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        JsonElementSerializer.INSTANCE.serialize(encoder, ((n11) value).element);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return new n11(JsonElementSerializer.INSTANCE.deserialize(decoder));
    }
}
