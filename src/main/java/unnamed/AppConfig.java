/*
 * Holds the nine user settings as one immutable value. The full constructor sets each field, the
 * mask constructor yields the defaults, and copy rebuilds a value in which at most
 * showCommunityApps changes. Any change means building a new instance, so code holding an older
 * one never sees it shift.
 */
package unnamed;

/** The app's settings, as PreferencesManager stores them. */
public final class AppConfig {
    public final ThemeMode themeMode;
    public final Language language;
    public final boolean compactMode;
    public final boolean debugMode;
    public final boolean autoDeleteApk;
    public final boolean autoUpdateCheck;
    public final boolean showUpdatePrompt;
    public final boolean showCommunityApps;
    public final boolean patchUpdates;

    public AppConfig(ThemeMode themeMode, Language language, boolean compactMode, boolean debugMode, boolean autoDeleteApk, boolean autoUpdateCheck, boolean showUpdatePrompt, boolean showCommunityApps, boolean patchUpdates) {
        this.themeMode = themeMode;
        this.language = language;
        this.compactMode = compactMode;
        this.debugMode = debugMode;
        this.autoDeleteApk = autoDeleteApk;
        this.autoUpdateCheck = autoUpdateCheck;
        this.showUpdatePrompt = showUpdatePrompt;
        this.showCommunityApps = showCommunityApps;
        this.patchUpdates = patchUpdates;
    }

    /** The defaults (every bit of mask keeps a default; the defaults are PreferencesManager's). */
    public AppConfig(int mask) {
        // Theme dark, language English, and compact mode plus every update and cleanup switch on;
        // only debugMode starts off.
        this(ThemeMode.DARK, Language.ENGLISH, true, false, true, true, true, true, true);
    }

    /** Bit 7 of mask clear replaces showCommunityApps; every other field is kept. */
    public static AppConfig copy(AppConfig settings, boolean showCommunityApps, int mask) {
        // Example: mask 0 takes the showCommunityApps argument, while mask 128 keeps
        // settings.showCommunityApps and ignores the argument; no other bit has any effect here.
        return new AppConfig(settings.themeMode, settings.language, settings.compactMode, settings.debugMode, settings.autoDeleteApk, settings.autoUpdateCheck, settings.showUpdatePrompt, (mask & 128) != 0 ? settings.showCommunityApps : showCommunityApps, settings.patchUpdates);
    }
}
