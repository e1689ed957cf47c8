// Stand-in for kotlin.collections ArraysKt helpers under a renamed build's name.
package unnamed;

import java.util.List;
import kotlin.collections.ArraysKt;

public final class ArrayUtils {
    public static List toList(Object[] array) {
        return ArraysKt.toList(array);
    }
}
