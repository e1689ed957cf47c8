// Stand-in name for kotlin.collections.CollectionsKt (toSet, joinToString with its defaults mask).
package unnamed;

import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class vv {
    public static Set T0(Iterable items) {
        return CollectionsKt.toSet(items);
    }

    public static String z0(Iterable items, String separator, String prefix, String postfix, Function1 transform, int mask) {
        return CollectionsKt.joinToString(items, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix, (mask & 4) != 0 ? "" : postfix, -1, "...", transform);
    }
}
