/*
 * Converts AppV3DownloadDto to and from any kotlinx.serialization format. The element names fix
 * indices 0 to 7. deserialize, serialize and childSerializers all rely on that order, so the three
 * must change together. Decoding tracks which elements appeared in a bit mask and hands it to the
 * AppV3DownloadDto constructor together with the raw values.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/** Reads and writes AppV3DownloadDto as 8 elements, all optional, in constructor order. */
public final class AppV3DownloadDtoSerializer implements GeneratedSerializer {
    public static final AppV3DownloadDtoSerializer INSTANCE = new AppV3DownloadDtoSerializer();
    /**
     * The order here defines the element indices; sizeBytes at index 3 is the only number.
     */
    private static final String[] NAMES = {"arch", "version", "url", "sizeBytes", "sizeText", "updatedAt", "patchVersion", "cliVersion"};
    private static final PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("com.pelbetix.net.revancedmanager.data.remote.dto.AppV3DownloadDto", INSTANCE, NAMES.length);

    static {
        for (String name : NAMES) {
            // Marking every element optional lets a decoder accept objects with any of these keys
            // missing.
            descriptor.addElement(name, true);
        }
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        int seen = 0;
        // Slots 3 and 8 are never filled; an array of 8 lets the element index serve directly as
        // the slot.
        String[] strings = new String[8];
        long sizeBytes = 0L;
        while (true) {
            // Elements may arrive in any order. 6 and 7 are nullable strings, and DECODE_DONE ends
            // the loop; any other unexpected index, including an unknown name, throws.
            int index = composite.decodeElementIndex(descriptor);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            } else if (index == 3) {
                sizeBytes = composite.decodeLongElement(descriptor, 3);
            } else if (index == 6 || index == 7) {
                strings[index] = (String) composite.decodeNullableSerializableElement(descriptor, index, StringSerializer.INSTANCE, strings[index]);
            } else if (index >= 0 && index < 8) {
                strings[index] = composite.decodeStringElement(descriptor, index);
            } else {
                throw new UnknownFieldException(index);
            }
            // Example: an object with only arch and sizeBytes gives seen = 1 | 8 = 9, and the
            // other strings stay null.
            seen |= 1 << index;
        }
        composite.endStructure(descriptor);
        return new AppV3DownloadDto(seen, strings[0], strings[1], strings[2], sizeBytes, strings[4], strings[5], strings[6], strings[7]);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        AppV3DownloadDto value = (AppV3DownloadDto) o;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // Encoding always writes all eight elements, with nulls allowed only at 6 and 7.
        composite.encodeStringElement(descriptor, 0, value.arch);
        composite.encodeStringElement(descriptor, 1, value.version);
        composite.encodeStringElement(descriptor, 2, value.url);
        composite.encodeLongElement(descriptor, 3, value.sizeBytes);
        composite.encodeStringElement(descriptor, 4, value.sizeText);
        composite.encodeStringElement(descriptor, 5, value.updatedAt);
        composite.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, value.patchVersion);
        composite.encodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, value.cliVersion);
        composite.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer string = StringSerializer.INSTANCE;
        // Positions must match NAMES: index 3 is Long, and 6 and 7 are nullable.
        return new KSerializer[]{string, string, string, LongSerializer.INSTANCE, string, string, BuiltinSerializersKt.getNullable(string), BuiltinSerializersKt.getNullable(string)};
    }
}
