package unnamed;

import java.util.Set;

import kotlin.collections.CollectionsKt;

// Stand-in name for kotlin.collections' toSet and intersect.
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static Set toSet(Iterable items) {
        return CollectionsKt.toSet(items);
    }

    public static Set intersect(Iterable a, Iterable b) {
        return CollectionsKt.intersect(a, b);
    }
}
