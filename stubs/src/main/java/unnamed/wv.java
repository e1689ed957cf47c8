// Stand-in name for kotlin.collections.CollectionsKt.collectionSizeOrDefault (q) and
// kotlinx.serialization's BuiltinSerializersKt.getNullable (C).
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class wv {
    public static int q(Iterable items, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }

    public static v51 C(v51 serializer) {
        return new um2(BuiltinSerializersKt.getNullable(serializer));
    }
}
