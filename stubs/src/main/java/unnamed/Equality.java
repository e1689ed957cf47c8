// Stand-in name for kotlin.jvm.internal.Intrinsics' checks (and, as a superclass, for the base of a
// copied Ref holder).
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public class Equality {
    public Equality() {
    }

    public static boolean areEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static void throwUninitialized(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }
}
