// Stand-in for an R8-merged class: kotlin Intrinsics.areEqual (z) and the app's tab chip (p).
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class c31 {
    public static boolean z(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static int I(int first, int second) {
        return Intrinsics.compare(first, second);
    }

    public static void p(Tab tab, boolean selected, Function0 onClick, cr0 composer, int changed) {
        AppBlocScreen.TabChip(tab, selected, onClick, (Composer) composer, changed);
    }
}
