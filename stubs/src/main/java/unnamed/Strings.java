// Stand-in for kotlin.text StringsKt helpers under a renamed build's name.
package unnamed;

import kotlin.text.StringsKt;

public final class Strings {
    public static boolean isNotBlank(String text) {
        return !StringsKt.isBlank(text);
    }

    public static boolean containsIgnoreCase(String text, String other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }
}
