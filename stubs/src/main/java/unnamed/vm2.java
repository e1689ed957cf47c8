// Stand-in name for kotlin.text.StringsKt (isBlank, split, trim, take).
package unnamed;

import java.util.List;

import kotlin.text.StringsKt;

public final class vm2 {
    public static boolean j0(String value) {
        return StringsKt.isBlank(value);
    }

    public static List r0(String value, String[] delimiters) {
        return StringsKt.split(value, delimiters, false, 0);
    }

    public static CharSequence z0(String value) {
        return StringsKt.trim((CharSequence) value);
    }

    public static String y0(String value, int n) {
        return StringsKt.take(value, n);
    }
}
