package unnamed;

/** The app language; stored under "language" by its code, a language tag for Locale.forLanguageTag. */
public enum Language {
    ENGLISH("en"),
    GERMAN("de"),
    SPANISH("es");

    public static final li0 k = new li0(values());

    public final String code;
    public final String f;

    Language(String code) {
        this.code = code;
        this.f = code;
    }
}
