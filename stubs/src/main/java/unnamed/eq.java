// Stand-in name for kotlinx.serialization's Encoder and CompositeEncoder (AbstractEncoder):
// m = beginStructure, k0 = shouldEncodeElementDefault, O = encodeStringElement,
// J = encodeNullableSerializableElement, K = encodeSerializableElement, B then x = the element
// index then its boolean, Q = endStructure.
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;

public final class eq {
    private final Encoder encoder;
    private final CompositeEncoder composite;
    private SerialDescriptor elementDescriptor;
    private int elementIndex;

    public eq(Encoder encoder, CompositeEncoder composite) {
        this.encoder = encoder;
        this.composite = composite;
    }

    public final eq m(kg2 descriptor) {
        return new eq(null, encoder.beginStructure(descriptor));
    }

    public final boolean k0(kg2 descriptor) {
        return composite.shouldEncodeElementDefault(descriptor, 0);
    }

    public final void O(kg2 descriptor, int index, String value) {
        composite.encodeStringElement(descriptor, index, value);
    }

    public final void J(kg2 descriptor, int index, v51 serializer, Object value) {
        composite.encodeNullableSerializableElement(descriptor, index, serializer, value);
    }

    public final void K(kg2 descriptor, int index, v51 serializer, Object value) {
        composite.encodeSerializableElement(descriptor, index, serializer, value);
    }

    public final boolean B(kg2 descriptor, int index) {
        elementDescriptor = descriptor;
        elementIndex = index;
        return true;
    }

    public final void x(boolean value) {
        composite.encodeBooleanElement(elementDescriptor, elementIndex, value);
    }

    public final void Q(kg2 descriptor) {
        composite.endStructure(descriptor);
    }
}
