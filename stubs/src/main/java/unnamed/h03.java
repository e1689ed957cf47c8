// Stand-in for kotlin.Unit under its R8 name.
package unnamed;

import kotlin.Unit;

public final class h03 {
    public static final Unit a = Unit.INSTANCE;
}
