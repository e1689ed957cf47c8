// Stand-in name for kotlin.collections.EmptySet.
package unnamed;

import java.util.Set;

import kotlin.collections.EmptySet;

public final class dh0 {
    public static final Set f = EmptySet.INSTANCE;
}
