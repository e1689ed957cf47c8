// Stand-in name for kotlinx.serialization's CompositeDecoder: h = decodeElementIndex,
// m = decodeStringElement, g = decodeNullableSerializableElement, u = decodeSerializableElement,
// r = decodeBooleanElement, p = endStructure.
package unnamed;

import kotlinx.serialization.encoding.CompositeDecoder;

public final class vz {
    private final CompositeDecoder decoder;

    public vz(CompositeDecoder decoder) {
        this.decoder = decoder;
    }

    public final int h(kg2 descriptor) {
        return decoder.decodeElementIndex(descriptor);
    }

    public final String m(kg2 descriptor, int index) {
        return decoder.decodeStringElement(descriptor, index);
    }

    public final Object g(kg2 descriptor, int index, v51 deserializer, Object previous) {
        return decoder.decodeNullableSerializableElement(descriptor, index, deserializer, previous);
    }

    public final Object u(kg2 descriptor, int index, v51 deserializer, Object previous) {
        return decoder.decodeSerializableElement(descriptor, index, deserializer, previous);
    }

    public final boolean r(kg2 descriptor, int index) {
        return decoder.decodeBooleanElement(descriptor, index);
    }

    public final void p(kg2 descriptor) {
        decoder.endStructure(descriptor);
    }
}
