/*
 * A fixed set of three theme choices; SYSTEM follows the device's night mode.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** The app theme; stored under "theme_mode" by name(). */
public enum ThemeMode {
    LIGHT,
    DARK,
    SYSTEM;

    public static final EnumEntries<ThemeMode> entries = EnumEntriesKt.enumEntries(values());
}
