/*
 * Static helpers that read and rewrite an AppBloc's published list state. Most fetch the current
 * value of bloc.state and do nothing unless it is an AppBlocState. They build a fresh apps list
 * from AppInfo copies and publish a state copy with mask 510, which replaces apps alone. Install
 * states come from the device version name read through bloc.environment and compared by statusOf;
 * favourites and mutes come from PreferencesManager. publishState runs after each publish: it
 * gates the one-time prompts through flags on the bloc, then lets queued dialogs through.
 */
package unnamed;

import android.util.Log;

import com.pelbetix.net.revancedmanager.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlinx.coroutines.flow.FlowKt;

/** AppBloc's list helpers: loading, install states, favourites, prompts and the list settings. */
public final class AppBlocUtils {
    private AppBlocUtils() {
    }

    /** Marks the list refreshing and fetches the catalogue again (ResumableJob stages 8 and 7). */
    public static void onPullToRefresh(AppBloc bloc) {
        Object current = bloc.state.getValue();
        if (current instanceof AppBlocState) {
            // Mask 447 clears only bit 64, so only refreshing changes, to true. The fetch is
            // launched even when the state is not yet a list.
            bloc.state.setValue(AppBlocState.copy((AppBlocState) current, null, null, null, null, null, null, true, null, false, 447));
        }
        CoroutineUtils.launch(bloc.viewModelScope, null, null, new ResumableJob(bloc, null, (byte) 8), 3);
    }

    /** Loads the catalogue with the loading screen shown (ResumableJob stage 4). */
    public static void loadApps(AppBloc bloc, boolean forceRefresh) {
        // Every value the repository flow emits goes to stage 4, and the collection lasts as long
        // as viewModelScope.
        FlowKt.launchIn(FlowKt.onEach(bloc.repository.appFlows.observe(forceRefresh), new ResumableJob(bloc, null, (byte) 4)), bloc.viewModelScope);
    }

    /** The package's status from what is installed, against the catalogue entry the list prefers. */
    public static DownloadStatus getInstallStatus(AppBloc bloc, String packageName) {
        String installed = bloc.environment.getVersionName(packageName);
        AppInfo app = findPreferredApp(bloc, packageName);
        // With no catalogue entry the latest version is null, so an installed package reads
        // UP_TO_DATE and a missing one NOT_INSTALLED.
        return statusOf(app != null ? app.version : null, installed, loadConfigOrDefault(bloc).patchUpdates);
    }

    /**
     * Without patch updates only the first three parts of a version count, so "1.2.3.1" is no
     * update over "1.2.3".
     */
    static DownloadStatus statusOf(String latest, String installed, boolean patchUpdates) {
        // The installed check comes first, so an absent package is NOT_INSTALLED even with no
        // catalogue version.
        if (installed == null) {
            return DownloadStatus.NOT_INSTALLED;
        }
        if (latest == null || latest.isEmpty()) {
            return DownloadStatus.UP_TO_DATE;
        }
        if (!patchUpdates) {
            latest = releaseOf(latest);
            installed = releaseOf(installed);
        }
        // Example: installed "18.45.43-beta" against latest "18.45.43" trims both to "18.45.43"
        // before comparing. Only a negative compareVersions result, installed below latest, gives
        // UPDATE_AVAILABLE.
        return AppRepository.compareVersions(installed, latest) < 0 ? DownloadStatus.UPDATE_AVAILABLE : DownloadStatus.UP_TO_DATE;
    }

    static String releaseOf(String version) {
        // Dots, hyphens and spaces all split, so "1.2-beta" becomes "1.2.beta". Math.min keeps
        // versions of fewer than three parts whole instead of overrunning subList.
        String[] parts = version.split("[.\\- ]");
        return String.join(".", Arrays.asList(parts).subList(0, Math.min(3, parts.length)));
    }

    public static void setAppStatus(AppBloc bloc, String packageName, DownloadStatus status) {
        Object current = bloc.state.getValue();
        if (!(current instanceof AppBlocState)) {
            return;
        }
        AppBlocState list = (AppBlocState) current;
        // Settled statuses read the device version once, before the loop; in-progress statuses
        // skip that read.
        boolean settled = status == DownloadStatus.NOT_INSTALLED || status == DownloadStatus.UP_TO_DATE || status == DownloadStatus.UPDATE_AVAILABLE;
        String installedVersion = settled ? bloc.environment.getVersionName(packageName) : null;
        List apps = new ArrayList(list.apps.size());
        for (Object obj : list.apps) {
            AppInfo app = (AppInfo) obj;
            // Every entry of the package is rewritten, since the list can hold the same package
            // more than once; other entries are kept as they are.
            if (!app.packageName.equals(packageName)) {
                apps.add(app);
            } else if (settled) {
                // The installed flag follows the status: anything but NOT_INSTALLED counts as
                // installed.
                apps.add(AppInfo.copy(app, status, status != DownloadStatus.NOT_INSTALLED, installedVersion, 0.0f, false, false, 268222463));
            } else {
                apps.add(AppInfo.copy(app, status, null, null, 0.0f, false, false, 268419071));
            }
        }
        bloc.state.setValue(AppBlocState.copy(list, apps, null, null, null, null, null, false, null, false, 510));
    }

    public static void setAppProgress(AppBloc bloc, String packageName, float progress) {
        Object current = bloc.state.getValue();
        if (!(current instanceof AppBlocState)) {
            return;
        }
        AppBlocState list = (AppBlocState) current;
        List apps = new ArrayList(list.apps.size());
        for (Object obj : list.apps) {
            AppInfo app = (AppInfo) obj;
            // Only the package's entries get the new progress; if the state is not a list, the
            // update is dropped.
            apps.add(app.packageName.equals(packageName) ? AppInfo.copy(app, null, null, null, progress, false, false, 268402687) : app);
        }
        bloc.state.setValue(AppBlocState.copy(list, apps, null, null, null, null, null, false, null, false, 510));
    }

    public static AppConfig loadConfigOrDefault(AppBloc bloc) {
        try {
            return bloc.preferences.getAppConfig();
        } catch (Exception e) {
            Log.w("AppBloc", "Failed to load configuration, using fallback", e);
            return new AppConfig(508);
        }
    }

    /** Reads every app's installed version again, for example after the patch-updates setting changed. */
    public static void refreshInstalledBuilds(AppBloc bloc) {
        Object current = bloc.state.getValue();
        if (current instanceof AppBlocState) {
            AppBlocState list = (AppBlocState) current;
            // applyInstallStates reads this same state to keep in-flight entries, so running
            // downloads survive the refresh.
            bloc.state.setValue(AppBlocState.copy(list, applyInstallStates(bloc, list.apps), null, null, null, null, null, false, null, false, 510));
        }
    }

    /**
     * Offers the apps not installed yet (community apps only when shown), once, until the user has
     * installed or dismissed them.
     */
    public static void maybeShowSuggestions(AppBloc bloc) {
        if (bloc.suggestionsChecked) {
            return;
        }
        // The flag is set before any check. Suggestions are therefore considered at most once per
        // bloc, even when the state is not a list yet or they were already shown.
        bloc.suggestionsChecked = true;
        Object current = bloc.state.getValue();
        if (!(current instanceof AppBlocState) || bloc.preferences.getSharedPreferences().getBoolean("suggestions_shown", false)) {
            return;
        }
        AppBlocState list = (AppBlocState) current;
        List suggestions = new ArrayList();
        Set seen = new HashSet();
        for (Object obj : list.apps) {
            AppInfo app = (AppInfo) obj;
            // seen keeps only the first entry of a package that appears several times; community
            // entries are skipped unless the settings show them.
            if (!app.installed && (list.settings.showCommunityApps || !app.community) && seen.add(app.packageName)) {
                suggestions.add(app);
            }
        }
        if (!suggestions.isEmpty()) {
            // Mask 383 clears only bit 128, so just suggestions is replaced; with nothing to
            // suggest, the state is left as is.
            bloc.state.setValue(AppBlocState.copy(list, null, null, null, null, null, null, false, suggestions, false, 383));
        }
    }

    /** Once per start, offers the updates of apps whose prompt is not muted, when the setting allows. */
    public static void maybeShowUpdatePrompt(AppBloc bloc) {
        if (bloc.updatePromptChecked) {
            return;
        }
        // Set before the checks, like suggestionsChecked, so a disabled setting or a missing list
        // also ends the check for this bloc.
        bloc.updatePromptChecked = true;
        Object current = bloc.state.getValue();
        if (!(current instanceof AppBlocState) || !((AppBlocState) current).settings.showUpdatePrompt) {
            return;
        }
        List names = new ArrayList();
        List packages = new ArrayList();
        for (Object obj : ((AppBlocState) current).apps) {
            AppInfo app = (AppInfo) obj;
            // Each package counts once, by its first UPDATE_AVAILABLE entry with the prompt
            // enabled; that entry's title goes into the message.
            if (app.status == DownloadStatus.UPDATE_AVAILABLE && app.updatePromptEnabled && !packages.contains(app.packageName)) {
                packages.add(app.packageName);
                names.add(app.title);
            }
        }
        if (!packages.isEmpty()) {
            ResourceManager strings = bloc.strings;
            // With titles "A" and "B" the message gets "A, B". Confirming runs
            // SelectInstalledAction on the collected package names; dismissing runs
            // DismissDialogAction.
            AppBloc.showOrQueueDialog(bloc, strings.getString(R.string.update_prompt_title), strings.getFormattedString(R.string.update_prompt_message, String.join(", ", names)), new SelectInstalledAction(packages), DismissDialogAction.INSTANCE, strings.getString(R.string.update_prompt_confirm), 128);
        }
    }

    /** The list with the package's entries back to their install state, progress 0. */
    public static List invalidatePackage(AppBloc bloc, List apps, String packageName) {
        // The config and the device version are read once for all matching entries. The input list
        // is not changed, and nothing is published here.
        boolean patchUpdates = loadConfigOrDefault(bloc).patchUpdates;
        String installed = bloc.environment.getVersionName(packageName);
        List result = new ArrayList(apps.size());
        for (Object obj : apps) {
            AppInfo app = (AppInfo) obj;
            result.add(app.packageName.equals(packageName) ? withInstallState(app, installed, patchUpdates) : app);
        }
        return result;
    }

    static AppInfo withInstallState(AppInfo app, String installed, boolean patchUpdates) {
        // Status, installed flag and version all come from one device read; the installed flag is
        // true exactly when a version name exists.
        return AppInfo.copy(app, statusOf(app.version, installed, patchUpdates), installed != null, installed, 0.0f, false, false, 268189695);
    }

    /** Marks favourites (by package or key) and muted update prompts from the preferences. */
    public static List applyFavorites(AppBloc bloc, List apps) {
        PreferencesManager prefs = bloc.preferences;
        Set favorites = PreferencesManager.parseCommaSeparated(prefs.getStringPreference("favorite_apps", ""));
        Set muted = PreferencesManager.parseCommaSeparated(prefs.getStringPreference("update_prompt_muted_apps", ""));
        List result = new ArrayList(apps.size());
        for (Object obj : apps) {
            AppInfo app = (AppInfo) obj;
            // A favourite can be stored by package name or by key, while muting is by package name
            // only.
            boolean favorite = favorites.contains(app.packageName) || favorites.contains(app.key);
            result.add(AppInfo.copy(app, null, null, null, 0.0f, favorite, !muted.contains(app.packageName), 268423167));
        }
        return result;
    }

    /**
     * Sets each app's installed version and status from the device. An app with a download,
     * install or uninstall under way in the current list keeps that status and its progress.
     */
    public static List applyInstallStates(AppBloc bloc, List apps) {
        boolean patchUpdates = loadConfigOrDefault(bloc).patchUpdates;
        // busy is keyed by package, so when a package has several busy entries, the last one in
        // the current list wins.
        Map busy = new HashMap();
        Object current = bloc.state.getValue();
        if (current instanceof AppBlocState) {
            for (Object obj : ((AppBlocState) current).apps) {
                AppInfo app = (AppInfo) obj;
                if (app.status == DownloadStatus.DOWNLOADING || app.status == DownloadStatus.INSTALLING || app.status == DownloadStatus.UNINSTALLING) {
                    busy.put(app.packageName, app);
                }
            }
        }
        Map installedVersions = new HashMap();
        List result = new ArrayList(apps.size());
        for (Object obj : apps) {
            AppInfo app = (AppInfo) obj;
            String pkg = app.packageName;
            // containsKey is used rather than a null check, so a package that is not installed
            // (null version) is also looked up only once.
            if (!installedVersions.containsKey(pkg)) {
                installedVersions.put(pkg, bloc.environment.getVersionName(pkg));
            }
            AppInfo updated = withInstallState(app, (String) installedVersions.get(pkg), patchUpdates);
            AppInfo inFlight = (AppInfo) busy.get(pkg);
            if (inFlight != null) {
                // Status and progress come from the running entry, so a refresh mid-download does
                // not flip the app back to its device state.
                updated = AppInfo.copy(updated, inFlight.status, null, null, inFlight.progress, false, false, 268386303);
            }
            result.add(updated);
        }
        return result;
    }

    /**
     * Runs after a list is published: a deferred update-all once the network list is in, then the
     * app-source choice (first run), or the suggestions and the update prompt, then queued dialogs.
     */
    public static void publishState(AppBloc bloc) {
        Object current = bloc.state.getValue();
        if (!(current instanceof AppBlocState)) {
            return;
        }
        // Update-all waits until the apps are loaded. The flag is cleared first, so this publish
        // runs it only once.
        if (bloc.updateAllPending && bloc.appsLoaded) {
            bloc.updateAllPending = false;
            DownloadResetter.updateAll(bloc);
        }
        if (!bloc.preferences.getSharedPreferences().getBoolean("app_source_chosen", false)) {
            // Read again, since updateAll may have published a new state.
            AppBlocState list = (AppBlocState) bloc.state.getValue();
            // Publishing only when the choice is not yet shown keeps repeated publishes from
            // re-emitting it.
            if (!list.showAppSource) {
                bloc.state.setValue(AppBlocState.copy(list, null, null, null, null, null, null, false, null, true, 255));
            }
        } else {
            // The suggestions and the update prompt wait until the app source has been chosen.
            maybeShowSuggestions(bloc);
            maybeShowUpdatePrompt(bloc);
        }
        // Queued dialogs get their turn after every publish, whichever branch ran.
        bloc.showNextQueued();
    }

    /** The stored list filter ("list_filter"), ALL when unset or unknown. */
    public static FilterOption readListFilter(AppBloc bloc) {
        try {
            // valueOf throws IllegalArgumentException for a name that matches no constant, and
            // that falls back to ALL.
            return FilterOption.valueOf(bloc.preferences.getStringPreference("list_filter", FilterOption.ALL.name()));
        } catch (IllegalArgumentException e) {
            return FilterOption.ALL;
        }
    }

    /** The stored list order ("list_sort"), NAME when unset or unknown. */
    public static SortOption readListSort(AppBloc bloc) {
        try {
            return SortOption.valueOf(bloc.preferences.getStringPreference("list_sort", SortOption.NAME.name()));
        } catch (IllegalArgumentException e) {
            return SortOption.NAME;
        }
    }

    /** The package's list entry from the source it was installed from, else its first entry. */
    public static AppInfo findPreferredApp(AppBloc bloc, String packageName) {
        Object current = bloc.state.getValue();
        if (!(current instanceof AppBlocState)) {
            return null;
        }
        Object source = bloc.installedSources.get(packageName);
        AppInfo first = null;
        for (Object obj : ((AppBlocState) current).apps) {
            AppInfo app = (AppInfo) obj;
            if (app.packageName.equals(packageName)) {
                // An entry from the recorded install source wins at once. Otherwise the first
                // entry of the package is returned, or null when the package is not in the list.
                if (source != null && source.equals(app.source)) {
                    return app;
                }
                if (first == null) {
                    first = app;
                }
            }
        }
        return first;
    }
}
