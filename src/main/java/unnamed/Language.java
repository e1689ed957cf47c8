/*
 * A fixed set of three languages; entries lists them in declaration order, ENGLISH first.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** The app language; stored under "language" by its code, a language tag for Locale.forLanguageTag. */
public enum Language {
    ENGLISH("en"),
    GERMAN("de"),
    SPANISH("es");

    public static final EnumEntries<Language> entries = EnumEntriesKt.enumEntries(values());

    /**
     * The code is a short tag such as "de", stored as it is.
     */
    public final String code;

    Language(String code) {
        this.code = code;
    }
}
