// Stand-in name for kotlin.text.StringsKt.endsWith.
package unnamed;

import kotlin.text.StringsKt;

public final class StringChecks {
    public static boolean endsWith(String value, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(value, suffix, ignoreCase);
    }
}
