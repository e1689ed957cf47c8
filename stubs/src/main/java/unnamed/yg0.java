// Stand-in name for kotlin.collections.EmptyList.
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public final class yg0 {
    public static final List f = EmptyList.INSTANCE;
}
