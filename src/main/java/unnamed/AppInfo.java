/*
 * Immutable row model that joins catalogue data, the device's install state and per-user flags for
 * one app. AppRepository builds the instances. Later changes, such as download status, progress or
 * favourite marking, go through copy, which returns a new instance and leaves the original
 * untouched, so lists that still hold the old value stay consistent.
 */
package unnamed;

/**
 * One app of the catalogue as the list shows it. key tells apart entries of one package (its
 * source); version is the catalogue's version, installedVersion the one on the device (null when
 * not installed).
 */
public final class AppInfo {
    public final String packageName;
    public final String key;
    public final String title;
    public final String description;
    public final String iconUrl;
    public final String version;
    public final String size;
    public final String installName;
    public final String source;
    public final String downloadUrl;
    public final String author;
    public final String website;
    public final boolean favorite;
    public final boolean updatePromptEnabled;
    public final DownloadStatus status;
    /**
     * Download progress; AppRepository always starts it at 0.
     */
    public final float progress;
    /**
     * AppRepository sets this exactly when installedVersion is non-null.
     */
    public final boolean installed;
    public final String installedVersion;
    public final boolean requireMicroG;
    public final boolean community;

    public AppInfo(String packageName, String key, String title, String description, String iconUrl, String version, String size, String installName, String source, String downloadUrl, String author, String website, boolean favorite, boolean updatePromptEnabled, DownloadStatus status, float progress, boolean installed, String installedVersion, boolean requireMicroG, boolean community) {
        this.packageName = packageName;
        this.key = key;
        this.title = title;
        this.description = description;
        this.iconUrl = iconUrl;
        this.version = version;
        this.size = size;
        this.installName = installName;
        this.source = source;
        this.downloadUrl = downloadUrl;
        this.author = author;
        this.website = website;
        this.favorite = favorite;
        this.updatePromptEnabled = updatePromptEnabled;
        this.status = status;
        this.progress = progress;
        this.installed = installed;
        this.installedVersion = installedVersion;
        this.requireMicroG = requireMicroG;
        this.community = community;
    }

    /**
     * A copy with some fields replaced. Bit i of mask set keeps field i (constructor order): status
     * is field 14, progress 15, installed 16 and installedVersion 17; favorite (12) and
     * updatePromptEnabled (13) come from the two booleans.
     */
    public static AppInfo copy(AppInfo app, Object status, Object installed, Object installedVersion, float progress, boolean favorite, boolean updatePromptEnabled, int mask) {
        // Fields 0 to 11 and the last two always come from app. When a field's bit is set, its
        // argument is ignored, so callers may pass null or 0 there. When the bit is clear, the
        // Object argument is cast and must then have that field's type. Example: 268431359 is
        // 0x0FFFEFFF, which clears bit 12 and sets bits 13 to 17, so only favorite comes from the
        // argument.
        return new AppInfo(app.packageName, app.key, app.title, app.description, app.iconUrl, app.version, app.size, app.installName, app.source, app.downloadUrl, app.author, app.website,
                (mask & 4096) != 0 ? app.favorite : favorite,
                (mask & 8192) != 0 ? app.updatePromptEnabled : updatePromptEnabled,
                (mask & 16384) != 0 ? app.status : (DownloadStatus) status,
                (mask & 32768) != 0 ? app.progress : progress,
                (mask & 65536) != 0 ? app.installed : (Boolean) installed,
                (mask & 131072) != 0 ? app.installedVersion : (String) installedVersion,
                app.requireMicroG, app.community);
    }
}
