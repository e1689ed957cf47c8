/*
 * Holds one immutable snapshot of the app list screen. Changes are made by building a new
 * instance, usually through copy, whose mask chooses field by field between the old value and a
 * new argument. DEFAULT_STATE starts with an empty list, no search text, no dialog, not refreshing
 * and no suggestions.
 */
package unnamed;

import java.util.List;

/**
 * The app list and what is shown over it. showAppSource asks the screen for the app-source choice;
 * suggestions, when not null, are offered for installation.
 */
public final class AppBlocState extends AppState {
    public static final AppBlocState DEFAULT_STATE = new AppBlocState(kotlin.collections.EmptyList.INSTANCE, FilterOption.ALL, SortOption.NAME, new AppConfig(511));

    public final List apps;
    public final String searchQuery;
    public final FilterOption filter;
    public final SortOption sort;
    public final DialogState dialog;
    public final AppConfig settings;
    public final boolean refreshing;
    public final List suggestions;
    public final boolean showAppSource;

    public AppBlocState(List apps, String searchQuery, FilterOption filter, SortOption sort, DialogState dialog, AppConfig settings, boolean refreshing, List suggestions, boolean showAppSource) {
        this.apps = apps;
        this.searchQuery = searchQuery;
        this.filter = filter;
        this.sort = sort;
        this.dialog = dialog;
        this.settings = settings;
        this.refreshing = refreshing;
        this.suggestions = suggestions;
        this.showAppSource = showAppSource;
    }

    /**
     * Fills the rest with the start values: empty search, no dialog, not refreshing, no
     * suggestions and no app-source choice.
     */
    public AppBlocState(List apps, FilterOption filter, SortOption sort, AppConfig settings) {
        this(apps, "", filter, sort, null, settings, false, null, false);
    }

    /** Bit i of mask set keeps field i of state, in constructor order. */
    public static AppBlocState copy(AppBlocState state, List apps, String searchQuery, FilterOption filter, SortOption sort, DialogState dialog, AppConfig settings, boolean refreshing, List suggestions, boolean showAppSource, int mask) {
        // A clear bit takes the argument instead. So 511 copies state unchanged, and 447 (511
        // minus 64) replaces only refreshing. Arguments whose bit is set are ignored, which is why
        // callers pass null or false for them.
        return new AppBlocState((mask & 1) != 0 ? state.apps : apps, (mask & 2) != 0 ? state.searchQuery : searchQuery, (mask & 4) != 0 ? state.filter : filter, (mask & 8) != 0 ? state.sort : sort, (mask & 16) != 0 ? state.dialog : dialog, (mask & 32) != 0 ? state.settings : settings, (mask & 64) != 0 ? state.refreshing : refreshing, (mask & 128) != 0 ? state.suggestions : suggestions, (mask & 256) != 0 ? state.showAppSource : showAppSource);
    }

    /** Apps with a download, install or uninstall under way. */
    public final int pendingCount() {
        int count = 0;
        // Every element of apps must be an AppInfo, since each is cast; an empty list gives 0.
        for (Object app : this.apps) {
            DownloadStatus status = ((AppInfo) app).status;
            if (status == DownloadStatus.DOWNLOADING || status == DownloadStatus.INSTALLING || status == DownloadStatus.UNINSTALLING) {
                count++;
            }
        }
        return count;
    }
}
