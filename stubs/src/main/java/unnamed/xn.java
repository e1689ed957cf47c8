// Stand-in name for kotlinx.serialization's BooleanSerializer.
package unnamed;

import kotlinx.serialization.internal.BooleanSerializer;

public final class xn {
    public static final v51 a = new um2(BooleanSerializer.INSTANCE);
}
