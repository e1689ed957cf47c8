/*
 * Stores app settings in one SharedPreferences instance that is created lazily from the context.
 * getAppConfig reads a theme name, a language code and seven boolean flags, with a default for
 * each, and maps the strings back to enums. saveAppConfig writes the same keys in the form
 * getAppConfig parses. Favorites are stored as one comma-joined string that parseCommaSeparated
 * can turn back into a set, and every write goes through edit().apply().
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;
import kotlin.enums.EnumEntries;
import kotlin.text.StringsKt;

public final class PreferencesManager {
    public final Context context;
    /**
     * Lazy, so DeferredProvider builds the preferences on first use and every later call reuses
     * them.
     */
    public final Lazy preferences = LazyKt.lazy(new DeferredProvider(this, (byte) 8));

    public PreferencesManager(Context context) {
        this.context = context;
    }

    /**
     * A null value from the provider throws NullPointerException at getClass instead of being
     * returned.
     */
    public final SharedPreferences getSharedPreferences() {
        Object value = this.preferences.getValue();
        value.getClass();
        return (SharedPreferences) value;
    }

    public final AppConfig getAppConfig() {
        ThemeMode themeMode;
        Language language;
        // Absent keys give the defaults DARK and en.
        String themeName = getStringPreference("theme_mode", "DARK");
        String languageCode = getStringPreference("language", "en");
        // An absent first_run key reads as true, so the first call writes false and later calls
        // skip the write.
        if (getSharedPreferences().getBoolean("first_run", true)) {
            putBooleanPreference("first_run", false);
        }
        try {
            // An unknown name makes valueOf throw, and the catch falls back to DARK. A parsed
            // value missing from ThemeMode.entries also falls back to DARK.
            ThemeMode parsed = ThemeMode.valueOf(themeName);
            if (ThemeMode.entries.contains(parsed)) {
                parsed.toString();
                themeMode = parsed;
            } else {
                Log.w("PreferencesManager", "⚠️ ".concat("getAppConfig: Theme mode '" + parsed + "' not in entries, using DARK"));
                themeMode = ThemeMode.DARK;
            }
        } catch (Exception e) {
            Log.w("PreferencesManager", "⚠️ ".concat("getAppConfig: Failed to parse theme mode '" + themeName + "', using DARK"), e);
            themeMode = ThemeMode.DARK;
        }
        // This is a linear search on each language's code. No match falls back to ENGLISH.
        EnumEntries entries = Language.entries;
        entries.getClass();
        Iterator iterator = entries.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                language = null;
                break;
            }
            Object next = iterator.next();
            if (((Language) next).code.equals(languageCode)) {
                language = (Language) next;
                break;
            }
        }
        if (language == null) {
            Log.w("PreferencesManager", "⚠️ ".concat("getAppConfig: Language code '" + languageCode + "' not found in Language.entries, falling back to ENGLISH"));
            language = Language.ENGLISH;
        }
        // Absent flags default to true, except debug_mode_enabled, which defaults to false.
        boolean compactMode = getSharedPreferences().getBoolean("compact_mode", true);
        boolean debugMode = getSharedPreferences().getBoolean("debug_mode_enabled", false);
        boolean autoDeleteApk = getSharedPreferences().getBoolean("auto_delete_apk_enabled", true);
        boolean autoUpdateCheck = getSharedPreferences().getBoolean("auto_update_check_enabled", true);
        boolean showUpdatePrompt = getSharedPreferences().getBoolean("show_update_prompt_enabled", true);
        boolean showCommunityApps = getSharedPreferences().getBoolean("show_community_apps", true);
        boolean patchUpdates = getSharedPreferences().getBoolean("patch_updates_enabled", true);
        AppConfig appConfig = new AppConfig(themeMode, language, compactMode, debugMode, autoDeleteApk, autoUpdateCheck, showUpdatePrompt, showCommunityApps, patchUpdates);
        themeMode.toString();
        return appConfig;
    }

    public static Set parseCommaSeparated(String value) {
        // A blank string, empty or only whitespace, yields the empty set without splitting.
        if (StringsKt.isBlank(value)) {
            return EmptySet.INSTANCE;
        }
        // "a, b,,a " splits to "a", " b", "", "a " and trims to "a", "b", "", "a". The empty entry
        // is then dropped and the duplicate collapsed, giving the set {a, b}.
        Iterable parts = StringsKt.split(value, new String[]{","}, false, 0);
        ArrayList trimmed = new ArrayList(CollectionsKt.collectionSizeOrDefault(parts, 10));
        Iterator it = parts.iterator();
        while (it.hasNext()) {
            trimmed.add(StringsKt.trim((String) it.next()).toString());
        }
        ArrayList nonEmpty = new ArrayList();
        Iterator it2 = trimmed.iterator();
        while (it2.hasNext()) {
            Object next = it2.next();
            if (((String) next).length() > 0) {
                nonEmpty.add(next);
            }
        }
        return CollectionsKt.toSet(nonEmpty);
    }

    /**
     * A stored value replaces the default, and an absent key returns the default. The full string
     * is returned whatever its length.
     */
    public final String getStringPreference(String key, String defaultValue) {
        String stored = getSharedPreferences().getString(key, defaultValue);
        if (stored != null) {
            defaultValue = stored;
        }
        StringsKt.take(defaultValue, 50);
        return defaultValue;
    }

    /**
     * The theme is stored by name() so that valueOf in getAppConfig can parse it back. The
     * language is stored by its code, which is the field getAppConfig matches on.
     */
    public final void saveAppConfig(AppConfig config) {
        ThemeMode themeMode = config.themeMode;
        Language language = config.language;
        String languageCode = language.code;
        Objects.toString(themeMode);
        putStringPreference("theme_mode", themeMode.name());
        putStringPreference("language", language.code);
        putBooleanPreference("compact_mode", config.compactMode);
        putBooleanPreference("debug_mode_enabled", config.debugMode);
        putBooleanPreference("auto_delete_apk_enabled", config.autoDeleteApk);
        putBooleanPreference("auto_update_check_enabled", config.autoUpdateCheck);
        putBooleanPreference("show_update_prompt_enabled", config.showUpdatePrompt);
        putBooleanPreference("show_community_apps", config.showCommunityApps);
        putBooleanPreference("patch_updates_enabled", config.patchUpdates);
    }

    public final void saveFavorites(Set favorites) {
        favorites.size();
        // Joins with "," and no prefix, postfix or limit, under the key favorite_apps. Favorites x
        // and y give "x,y" in the set's iteration order, and parseCommaSeparated reads that back
        // as the same set unless an entry contains a comma or surrounding spaces.
        putStringPreference("favorite_apps", CollectionsKt.joinToString((Iterable) favorites, ",", "", "", -1, "...", null));
    }

    /**
     * apply updates the in-memory preferences at once and writes to disk in the background, so a
     * later read through the same instance sees the new value.
     */
    public final void putBooleanPreference(String key, boolean value) {
        getSharedPreferences().edit().putBoolean(key, value).apply();
    }

    public final void putStringPreference(String key, String value) {
        // A null value throws NullPointerException here, before anything is written.
        value.getClass();
        StringsKt.take(value, 50);
        getSharedPreferences().edit().putString(key, value).apply();
    }
}
