// Stand-in name for kotlinx.serialization's Decoder (A = beginStructure).
package unnamed;

import kotlinx.serialization.encoding.Decoder;

public final class j60 {
    private final Decoder decoder;

    public j60(Decoder decoder) {
        this.decoder = decoder;
    }

    public final vz A(kg2 descriptor) {
        return new vz(decoder.beginStructure(descriptor));
    }
}
