/*
 * Renders AppBloc's state as composable UI. AppBlocScreen collects the state and message flows and
 * picks one page from a remembered CurrentScreen value: null for the list, an AppEvent for
 * details, the SETTINGS or LOGS strings, or a File for one log. The dialogs are then drawn over
 * that page. User input reaches AppBloc only as AppAction objects through handleAction, while page
 * changes only write the CurrentScreen value. Each inner page's topBar installs its back handler
 * on the activity, and the list's order and contents are recomputed from the state by visibleApps
 * on every pass.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.lifecycle.ViewModelProvider;

import com.pelbetix.net.revancedmanager.R;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.function.Function;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

/**
 * The app screen: the list of AppBloc's state with its top bar, filters, tabs and rows, and the
 * inner screens (app details, settings, debug logs, one log) that open over it, each with a back
 * button. The dialogs of the state and AppBloc's messages show over every screen.
 */
public final class AppBlocScreen {
    /**
     * Page keys held in CurrentScreen; AppBlocScreen compares them with equals and also uses them
     * as the group keys of their pages.
     */
    static final String SETTINGS = "settings";
    static final String LOGS = "logs";

    private AppBlocScreen() {
    }

    /** The AppBloc of the activity, from its view-model store through its view-model factory. */
    public static AppBloc appBloc(Composer c) {
        // The composition's context must be a BaseComponentActivity, or the cast fails.
        BaseComponentActivity activity = (BaseComponentActivity) c.consume(CompositionLocals.LocalContext);
        // Remembered so the lookup runs once for this slot; ViewModelProvider returns the
        // activity's existing AppBloc if the store already holds one.
        return c.remember(() -> new ViewModelProvider(activity).get(AppBloc.class));
    }

    /**
     * The action object is built once, and the same instance is sent on every click.
     */
    static Function0 dispatch(AppBloc bloc, AppAction action) {
        return () -> {
            bloc.handleAction(action);
            return Unit.INSTANCE;
        };
    }

    /**
     * Each call builds a new ComposeSlotLambda of the given kind and returns content that calls
     * it; the kind numbers are used as they stand.
     */
    static Composable slot(int kind) {
        ComposeSlotLambda content = new ComposeSlotLambda((byte) kind);
        return cc -> cc.call(content);
    }

    /**
     * Plain text with no style and an unspecified colour, used for button labels, titles and
     * chips.
     */
    static Composable label(String text) {
        return cc -> TextComposables.text(cc, text, null, ThemeValues.UNSPECIFIED);
    }

    static void text(Composer c, String text, TextStyle style, long color) {
        TextComposables.text(c, text, style, color);
    }

    static void button(Composer c, String text, Function0 onClick) {
        ComposeLayouts.button(c, onClick, null, true, label(text));
    }

    static void textButton(Composer c, String text, Function0 onClick) {
        ComposeLayouts.textButton(c, onClick, null, true, label(text));
    }

    /** A top bar: the optional back button (the back key's handler too), the title and the action buttons. */
    static void topBar(Composer c, Function0 onBack, Composable title, Composable actions) {
        ((BaseComponentActivity) c.consume(CompositionLocals.LocalContext)).onBack = onBack;
        // Because onBack is written on every call, the last top bar drawn in a pass owns the back
        // key.
        ComposeLayouts.row(c, Modifier.Companion.fillMaxWidth().padding(4f, 4f), Arrangements.START, Alignment.CENTER_VERTICALLY, rc -> {
            // A null handler draws no back icon, as on the list page.
            if (onBack != null) {
                ComposeLayouts.iconButton(rc, onBack, null, true, slot(6));
            }
            // The title box takes weight 1, which pushes the action buttons to the far end of the
            // row.
            ComposeLayouts.box(rc, Modifier.Companion.weight(1f).padding(8f, 0f), Alignment.CENTER_START, title);
            if (actions != null) {
                rc.call(actions);
            }
        });
    }

    public static void AppBlocScreen(int changed, Composer composer) {
        Composer c = composer.startRestartGroup(-1335915207);
        AppBloc bloc = appBloc(c);
        // Only an inner screen's top bar gives the back key a handler; elsewhere it closes the activity.
        ((BaseComponentActivity) c.consume(CompositionLocals.LocalContext)).onBack = null;
        // Reading both flows through collectAsState makes a new state or message redraw the
        // screen.
        AppState state = (AppState) ComposeEffects.collectAsState(bloc.stateFlow, c);
        String message = (String) ComposeEffects.collectAsState(bloc.errorFlow, c);
        // Survives recomposition, so the open page is kept while the state changes underneath it.
        CurrentScreen screen = c.remember(() -> new CurrentScreen(null));
        // Holds the message on screen until it is tapped, apart from AppBloc's error flow, which
        // is cleared below.
        MutableState shownMessage = c.remember(() -> new MutableState(null));
        // Each message is shown once: it moves to the screen and the flow is reset.
        if (message != null) {
            shownMessage.setValue(message);
            // Clearing the flow causes another pass in which message is null, and the shown text
            // stays until it is tapped.
            bloc.errorState.setValue(null);
        }
        if (state instanceof AppBlocState) {
            // The effect is keyed on the state, so a different state relaunches it.
            ComposeEffects.launchedEffect(state, c, new TaskContinuation(state, bloc, null, (byte) 5));
        }
        ComposeLayouts.column(c, Modifier.Companion.fillMaxSize(), Arrangements.TOP, Alignment.START, cc -> {
            // The page column takes all the remaining height (weight 1), which leaves the message
            // bar at the bottom.
            ComposeLayouts.column(cc, Modifier.Companion.fillMaxWidth().weight(1f), Arrangements.TOP, Alignment.START, bc -> {
                Object page = screen.getValue();
                // A distinct group per page kind stops remembered values of one page, such as the
                // search and menu flags, from being reused by another; every details page shares
                // the key "details".
                bc.startGroup(page == null ? "list" : page instanceof AppEvent ? "details" : page instanceof File ? "log" : page);
                // Loading and error states replace any page, but the page value is kept, so the
                // same page returns once a list state arrives; every later branch casts to
                // AppBlocState.
                if (state instanceof LoadingState) {
                    loading(bc);
                } else if (state instanceof ErrorState) {
                    error(bc, bloc, (ErrorState) state);
                } else if (page instanceof AppEvent) {
                    details(bc, bloc, (AppBlocState) state, ((AppEvent) page).packageName, screen);
                } else if (SETTINGS.equals(page)) {
                    settings(bc, bloc, ((AppBlocState) state).settings, screen);
                } else if (LOGS.equals(page)) {
                    logs(bc, bloc, screen);
                } else if (page instanceof File) {
                    logText(bc, (File) page, screen);
                } else {
                    list(bc, bloc, (AppBlocState) state, screen);
                }
                bc.endGroup();
            });
            Object shown = shownMessage.getValue();
            // Tapping the bar clears it; a newer message from AppBloc replaces it.
            if (shown != null) {
                ThemeValues.Colors colors = ThemeValues.colors(cc);
                ComposeLayouts.row(cc, Modifier.Companion.fillMaxWidth().padding(8f).background(colors.onSurface, 8f)
                                .clickable(() -> {
                                    shownMessage.setValue(null);
                                    return Unit.INSTANCE;
                                }),
                        Arrangements.START, Alignment.CENTER_VERTICALLY,
                        rc -> text(rc, (String) shown, null, colors.surface));
            }
        });
        // Dialogs are drawn after the column so they sit over every page. The app-source question
        // takes precedence over suggestions, while the state's own dialog is drawn in either case.
        if (state instanceof AppBlocState) {
            AppBlocState list = (AppBlocState) state;
            if (list.showAppSource) {
                appSourceDialog(c, bloc);
            } else if (list.suggestions != null && !list.suggestions.isEmpty()) {
                suggestionsDialog(c, bloc, list.suggestions);
            }
            stateDialog(c, bloc, list.dialog);
        } else if (state instanceof ErrorState) {
            // An error state can carry its own dialog as well.
            stateDialog(c, bloc, ((ErrorState) state).dialog);
        }
        // When the group yields a restart scope, its block is set so the screen can be redrawn; a
        // null scope needs nothing.
        RecomposeScope restart = c.endRestartGroup();
        if (restart != null) {
            restart.block = new ComposeSlotLambda(changed);
        }
    }

    static void loading(Composer c) {
        ComposeLayouts.column(c, Modifier.Companion.fillMaxSize().padding(24f), Arrangements.CENTER, Alignment.CENTER_HORIZONTALLY, cc -> {
            ComposeLayouts.progress(cc, -1f, Modifier.Companion.fillMaxWidth());
            text(cc, StringResources.string(R.string.loading, cc), null, ThemeValues.UNSPECIFIED);
        });
    }

    static void error(Composer c, AppBloc bloc, ErrorState state) {
        ComposeLayouts.column(c, Modifier.Companion.fillMaxSize().padding(24f), Arrangements.CENTER, Alignment.CENTER_HORIZONTALLY, cc -> {
            text(cc, state.message, null, ThemeValues.colors(cc).error);
            button(cc, StringResources.string(R.string.retry, cc), dispatch(bloc, ManualRefreshAction.INSTANCE));
        });
    }

    // ---- the list ------------------------------------------------------------------------------

    static void list(Composer c, AppBloc bloc, AppBlocState state, CurrentScreen screen) {
        // Search mode starts open when a query is already set as the list first composes; after
        // that, only the search and close buttons change it.
        MutableState searching = c.remember(() -> new MutableState(!state.searchQuery.isEmpty()));
        MutableState menu = c.remember(() -> new MutableState(false));
        // The tab stays local to the list and is never sent to AppBloc, so it resets when another
        // page replaces the list's group.
        MutableState tab = c.remember(() -> new MutableState(Tab.ALL));
        CoroutineScope scope = ComposeEffects.rememberCoroutineScope(c);
        Context context = c.context;
        // While searching, the search bar replaces the whole top bar.
        if ((Boolean) searching.getValue()) {
            searchBar(c, bloc, state.searchQuery, searching);
        } else {
            // The null back handler leaves the back key unhandled on the list.
            topBar(c, null, label(StringResources.string(R.string.app_name, c)), ac -> {
                ComposeLayouts.iconButton(ac, () -> {
                    searching.setValue(true);
                    return Unit.INSTANCE;
                }, null, true, slot(19));
                ComposeLayouts.iconButton(ac, dispatch(bloc, ManualRefreshAction.INSTANCE), null, true, slot(20));
                ComposeLayouts.iconButton(ac, () -> {
                    screen.setValue(SETTINGS);
                    return Unit.INSTANCE;
                }, null, true, slot(21));
                overflowMenu(ac, menu, mc -> {
                    // Gives one entry per SortOption. Options other than NAME get the status
                    // label, and the current one is prefixed with a check mark.
                    for (SortOption sort : SortOption.values()) {
                        String name = StringResources.string(sort == SortOption.NAME ? R.string.sort_by_name : R.string.sort_by_status, mc);
                        ComposeLayouts.dropdownMenuItem(mc, label(sort == state.sort ? "✓ " + name : name),
                                menuAction(menu, () -> bloc.handleAction(new SortAction(sort))), null);
                    }
                });
            });
        }
        // During a refresh, a bar with value -1 (the same as on the loading page) shows above the
        // list, which stays visible.
        if (state.refreshing) {
            ComposeLayouts.progress(c, -1f, Modifier.Companion.fillMaxWidth());
        }
        // Picking the selected filter again gives ALL (LambdaWrapper case 22).
        Function1 onFilter = f -> {
            bloc.handleAction(new FilterAction((FilterOption) f));
            return Unit.INSTANCE;
        };
        LambdaWrapper filterToggle = new LambdaWrapper(onFilter, state.filter, (byte) 22);
        ComposeLayouts.lazyRow(c, Modifier.Companion.padding(8f, 4f), s -> {
            for (FilterOption option : FilterOption.values()) {
                ((LazyScope) s).item(option, "filter", new ComposableContent(-1841960316, true,
                        (kotlin.jvm.functions.Function3) (itemScope, ic, ch) -> {
                            // A chip is selected when it equals the state's filter, and its click
                            // goes through filterToggle rather than straight to onFilter.
                            ComposeLayouts.chip((Composer) ic, option == state.filter, () -> filterToggle.invoke(option), null,
                                    label(StringResources.string(filterLabel(option), (Composer) ic)));
                            return Unit.INSTANCE;
                        }));
            }
            return Unit.INSTANCE;
        });
        Function1 onSelectTab = t -> {
            tab.setValue(t);
            return Unit.INSTANCE;
        };
        // The tab is read once per pass and handed to both the tab row and visibleApps, so the two
        // agree.
        Tab selectedTab = (Tab) tab.getValue();
        ComposeLayouts.lazyRow(c, Modifier.Companion.padding(8f, 4f), s -> {
            ((LazyScope) s).items(Tab.entries.size(), null, null,
                    new ComposableContent(802480018, true, new TabSelectorContent(Tab.entries, selectedTab, onSelectTab, scope)));
            return Unit.INSTANCE;
        });
        List apps = visibleApps(state, selectedTab);
        // Counts distinct package names over all apps, not just the visible ones. Duplicate rows
        // for one package count once, and filters, tabs or search do not change the number.
        int updates = 0;
        LinkedHashSet counted = new LinkedHashSet();
        for (Object o : state.apps) {
            AppInfo app = (AppInfo) o;
            if (app.status == DownloadStatus.UPDATE_AVAILABLE && counted.add(app.packageName)) {
                updates++;
            }
        }
        // An AppEvent opens the details page for its package; anything else must be an AppAction,
        // or the cast fails.
        Function1 onAction = event -> {
            if (event instanceof AppEvent) {
                screen.setValue(event);
            } else {
                bloc.handleAction((AppAction) event);
            }
            return Unit.INSTANCE;
        };
        // Update clicks go straight to AppBloc.
        Function1 onUpdate = action -> {
            bloc.handleAction((AppAction) action);
            return Unit.INSTANCE;
        };
        // Rows show their details unless compact mode is on.
        ComposeLayouts.lazyColumn(c, Modifier.Companion.fillMaxWidth().weight(1f),
                new AppListContent(updates, state.searchQuery, state.filter, apps, onUpdate, onAction, !state.settings.compactMode, context));
        ComposeLayouts.row(c, Modifier.Companion.fillMaxWidth().padding(8f), Arrangements.END, Alignment.CENTER_VERTICALLY, rc ->
                ComposeLayouts.iconButton(rc, () -> {
                    // Walks the view tree from the composer's host view, scrolling every
                    // ScrollView it finds back to the top.
                    scrollToTop(rc.host);
                    return Unit.INSTANCE;
                }, null, true, slot(22)));
    }

    /**
     * ALL, and any option not listed here, get the ALL label.
     */
    static int filterLabel(FilterOption option) {
        switch (option) {
            case INSTALLED:
                return R.string.filter_installed;
            case UPDATES_AVAILABLE:
                return R.string.filter_updates;
            case PROCESSING:
                return R.string.filter_processing;
            default:
                return R.string.filter_all;
        }
    }

    /**
     * These are the three busy statuses, used by the PROCESSING filter and as rank 0 of the status
     * sort.
     */
    static boolean processing(DownloadStatus status) {
        return status == DownloadStatus.DOWNLOADING || status == DownloadStatus.INSTALLING || status == DownloadStatus.UNINSTALLING;
    }

    /** The apps the list shows: by source setting, tab, filter and search, in the chosen order. */
    static List visibleApps(AppBlocState state, Tab tab) {
        // The query is trimmed and lower-cased once, in the root locale, so matching ignores case
        // and surrounding spaces, and an all-blank query matches every app.
        String query = state.searchQuery.trim().toLowerCase(Locale.ROOT);
        ArrayList result = new ArrayList();
        for (Object o : state.apps) {
            AppInfo app = (AppInfo) o;
            // Community apps are dropped first whenever the setting hides them, whatever the tab,
            // filter or query.
            if (app.community && !state.settings.showCommunityApps) {
                continue;
            }
            // Only the FAVORITES tab narrows the list at this step; any other tab keeps every app.
            if (tab == Tab.FAVORITES && !app.favorite) {
                continue;
            }
            boolean shown;
            switch (state.filter) {
                case INSTALLED:
                    shown = app.installed;
                    break;
                case UPDATES_AVAILABLE:
                    shown = app.status == DownloadStatus.UPDATE_AVAILABLE;
                    break;
                case PROCESSING:
                    shown = processing(app.status);
                    break;
                default:
                    shown = true;
            }
            // The query matches as a substring of the title or the package name. For example, "
            // Vid " becomes "vid", which matches the title "Video Player" and also the package
            // "org.sample.video".
            if (shown && (query.isEmpty() || app.title.toLowerCase(Locale.ROOT).contains(query)
                    || app.packageName.toLowerCase(Locale.ROOT).contains(query))) {
                result.add(app);
            }
        }
        // Titles are compared lower-cased, so case is ignored, and equal titles keep their input
        // order because List.sort is stable.
        Comparator<Object> byTitle = Comparator.comparing(o -> ((AppInfo) o).title.toLowerCase(Locale.ROOT));
        if (state.sort == SortOption.STATUS) {
            // The STATUS sort orders by rank, then by title within a rank. For example, a
            // DOWNLOADING app (rank 0) comes before an UPDATE_AVAILABLE one (1), then UP_TO_DATE
            // (2), then NOT_INSTALLED (3).
            result.sort(Comparator.comparingInt((Object o) -> statusRank(((AppInfo) o).status)).thenComparing(byTitle));
        } else {
            result.sort(byTitle);
        }
        return result;
    }

    /**
     * Every status that is not busy, not an update and not up to date falls into the last rank, 3.
     */
    static int statusRank(DownloadStatus status) {
        if (processing(status)) {
            return 0;
        }
        return status == DownloadStatus.UPDATE_AVAILABLE ? 1 : status == DownloadStatus.UP_TO_DATE ? 2 : 3;
    }

    static void searchBar(Composer c, AppBloc bloc, String query, MutableState searching) {
        ComposeLayouts.row(c, Modifier.Companion.fillMaxWidth().padding(4f, 4f), Arrangements.START, Alignment.CENTER_VERTICALLY, rc -> {
            // Closing the search both hides the bar and clears the query in AppBloc, so the list
            // is not left filtered by a hidden query.
            ComposeLayouts.iconButton(rc, () -> {
                searching.setValue(false);
                bloc.handleAction(ClearSearchAction.INSTANCE);
                return Unit.INSTANCE;
            }, null, true, slot(17));
            // Every edit sends the whole text as a SearchAction. The field shows the state's
            // query, so its text changes only after AppBloc updates the state.
            ComposeLayouts.textField(rc, query, q -> {
                bloc.handleAction(new SearchAction((String) q));
                return Unit.INSTANCE;
            }, Modifier.Companion.weight(1f), slot(16), true);
            // The clear button only empties the query and keeps the search bar open.
            if (!query.isEmpty()) {
                ComposeLayouts.iconButton(rc, dispatch(bloc, ClearSearchAction.INSTANCE), null, true, slot(18));
            }
        });
    }

    static void scrollToTop(View view) {
        // A ScrollView is scrolled and its children are not visited; views that are neither a
        // ScrollView nor a ViewGroup are ignored.
        if (view instanceof ScrollView) {
            ((ScrollView) view).scrollTo(0, 0);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                scrollToTop(group.getChildAt(i));
            }
        }
    }

    /** The row of an app: title, status, progress, and the buttons its status allows. */
    static void appRow(Composer c, AppInfo app, Function1 onUpdate, Function1 onAction, boolean showDetails) {
        // Clicking the card invokes a kind-3 LambdaWrapper that holds onAction and the app,
        // passing null as the argument.
        ComposeLayouts.card(c, Modifier.Companion.fillMaxWidth().padding(8f, 4f)
                .clickable(() -> new LambdaWrapper(onAction, app, (byte) 3).invoke(null)), cc -> {
            ThemeValues.Typography type = ThemeValues.typography(cc);
            ThemeValues.Colors colors = ThemeValues.colors(cc);
            ComposeLayouts.column(cc, Modifier.Companion.fillMaxWidth().padding(12f), Arrangements.TOP, Alignment.START, col -> {
                text(col, app.title, type.title, ThemeValues.UNSPECIFIED);
                text(col, statusText(col, app), type.label, colors.primary);
                // Compact mode hides the version, installed version, size and description, while
                // the title, status, progress and buttons always show.
                if (showDetails) {
                    text(col, StringResources.formatString(R.string.version_line, new Object[]{app.version}, col), type.label, colors.secondaryText);
                    // Optional fields are drawn only when present, and text fields only when
                    // non-empty as well.
                    if (app.installedVersion != null) {
                        text(col, StringResources.formatString(R.string.installed_version_line, new Object[]{app.installedVersion}, col),
                                type.label, colors.secondaryText);
                    }
                    if (app.size != null && !app.size.isEmpty()) {
                        text(col, app.size, type.label, colors.secondaryText);
                    }
                    if (app.description != null && !app.description.isEmpty()) {
                        text(col, app.description, type.body, colors.secondaryText);
                    }
                }
                // Downloads show the row's own progress; installing and uninstalling show a bar
                // with -1, as on the loading page.
                if (app.status == DownloadStatus.DOWNLOADING) {
                    ComposeLayouts.progress(col, app.progress, Modifier.Companion.fillMaxWidth());
                } else if (app.status == DownloadStatus.INSTALLING || app.status == DownloadStatus.UNINSTALLING) {
                    ComposeLayouts.progress(col, -1f, Modifier.Companion.fillMaxWidth());
                }
                appActions(col, app, onUpdate, onAction);
            });
        });
    }

    static String statusText(Composer c, AppInfo app) {
        switch (app.status) {
            case UP_TO_DATE:
                return StringResources.string(R.string.status_up_to_date, c);
            case UPDATE_AVAILABLE:
                return StringResources.string(R.string.status_update_available, c);
            case DOWNLOADING:
                // Progress is scaled to a rounded percentage, so 0.456 shows as 46.
                return StringResources.formatString(R.string.status_downloading, new Object[]{Math.round(app.progress * 100f)}, c);
            case INSTALLING:
                return StringResources.string(R.string.status_installing, c);
            case UNINSTALLING:
                return StringResources.string(R.string.status_uninstalling, c);
            // NOT_INSTALLED, and any status not listed, reads as not installed.
            default:
                return StringResources.string(R.string.status_not_installed, c);
        }
    }

    /**
     * Works like dispatch, but sends the action to the given sink instead of to AppBloc.
     */
    static Function0 send(Function1 sink, AppAction action) {
        return () -> sink.invoke(action);
    }

    /** The buttons of an app: its status's main actions, then favourite and mute. */
    static void appActions(Composer c, AppInfo app, Function1 onUpdate, Function1 onAction) {
        String pkg = app.packageName;
        ComposeLayouts.row(c, Modifier.Companion.fillMaxWidth(), Arrangements.START, Alignment.CENTER_VERTICALLY, rc -> {
            // The status decides the main buttons. NOT_INSTALLED gets install, UPDATE_AVAILABLE
            // update and open, UP_TO_DATE open, DOWNLOADING and INSTALLING cancel; UNINSTALLING
            // and any other status get none.
            switch (app.status) {
                case NOT_INSTALLED:
                    button(rc, StringResources.string(R.string.action_install, rc), send(onAction, new InstallRequestAction(pkg, app.version, app.source)));
                    break;
                case UPDATE_AVAILABLE:
                    // Only the update button goes through onUpdate; every other button goes
                    // through onAction.
                    button(rc, StringResources.string(R.string.action_update, rc), send(onUpdate, new InstallRequestAction(pkg, app.version, app.source)));
                    textButton(rc, StringResources.string(R.string.action_open, rc), send(onAction, new LaunchAction(pkg)));
                    break;
                case UP_TO_DATE:
                    button(rc, StringResources.string(R.string.action_open, rc), send(onAction, new LaunchAction(pkg)));
                    break;
                case DOWNLOADING:
                    button(rc, StringResources.string(R.string.action_cancel, rc), send(onAction, new CancelDownloadAction(pkg)));
                    break;
                case INSTALLING:
                    button(rc, StringResources.string(R.string.action_cancel, rc), send(onAction, new CancelInstallationAction(pkg)));
                    break;
                default:
                    break;
            }
            // Uninstall and reinstall are offered only for UP_TO_DATE and UPDATE_AVAILABLE rows;
            // uninstall sends UpdateAction with false.
            if (app.status == DownloadStatus.UP_TO_DATE || app.status == DownloadStatus.UPDATE_AVAILABLE) {
                textButton(rc, StringResources.string(R.string.action_uninstall, rc), send(onAction, new UpdateAction(pkg, false)));
                textButton(rc, StringResources.string(R.string.action_reinstall, rc), send(onAction, new ReinstallAction(pkg, app.version)));
            }
        });
        ComposeLayouts.row(c, Modifier.Companion.fillMaxWidth(), Arrangements.START, Alignment.CENTER_VERTICALLY, rc -> {
            textButton(rc, StringResources.string(app.favorite ? R.string.action_unfavorite : R.string.action_favorite, rc),
                    send(onAction, new ToggleFavoriteAction(pkg)));
            // Mute is offered only for installed apps, and it reads "mute" while the app's update
            // prompt is enabled.
            if (app.installed) {
                textButton(rc, StringResources.string(app.updatePromptEnabled ? R.string.action_mute : R.string.action_unmute, rc),
                        send(onAction, new ToggleMuteAction(pkg)));
            }
        });
    }

    // ---- app details ---------------------------------------------------------------------------

    static void details(Composer c, AppBloc bloc, AppBlocState state, String packageName, CurrentScreen screen) {
        // Finds the package in the current state with a linear scan that takes the first match.
        AppInfo found = null;
        for (Object o : state.apps) {
            if (((AppInfo) o).packageName.equals(packageName)) {
                found = (AppInfo) o;
                break;
            }
        }
        AppInfo app = found;
        MutableState menu = c.remember(() -> new MutableState(false));
        Function0 back = () -> {
            screen.setValue(null);
            return Unit.INSTANCE;
        };
        // Without the app, no menu is given, because every entry reads the app.
        topBar(c, back, label(app != null ? app.title : packageName), app == null ? null : ac -> {
            overflowMenu(ac, menu, mc -> {
                // Through menuAction, each entry closes the menu before running its action.
                ComposeLayouts.dropdownMenuItem(mc, slot(8), menuAction(menu, () -> share(mc.context, app)), null);
                ComposeLayouts.dropdownMenuItem(mc, slot(9), menuAction(menu, () -> copyPackageName(mc.context, app)), null);
                // The website entry appears only when the app has a non-empty website.
                if (app.website != null && !app.website.isEmpty()) {
                    ComposeLayouts.dropdownMenuItem(mc, slot(10), menuAction(menu,
                            () -> open(mc.context, new Intent(Intent.ACTION_VIEW, Uri.parse(app.website)))), null);
                }
                // Opens the system app-info screen for the package, through a URI with the
                // "package:" scheme.
                ComposeLayouts.dropdownMenuItem(mc, slot(11), menuAction(menu, () -> open(mc.context,
                        new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + app.packageName)))), null);
            });
        });
        // When the app has left the state, the page shows only a top bar with the package name.
        if (app == null) {
            return;
        }
        // The card's flag is true only when the app is installed and its listed source equals the
        // source recorded for the installed package.
        String source = (String) bloc.installedSources.get(app.packageName);
        AppDetails details = new AppDetails(app.title, null, app.version, app.description);
        AppDetailsCard card = new AppDetailsCard(details, app.installed && app.source != null && app.source.equals(source), true);
        // The card is invoked directly, with a null scope and 0 as its changed flags.
        ComposeLayouts.card(c, Modifier.Companion.fillMaxWidth().padding(8f), cc -> card.invoke(null, cc, 0));
        Function1 onAction = event -> {
            bloc.handleAction((AppAction) event);
            return Unit.INSTANCE;
        };
        ComposeLayouts.column(c, Modifier.Companion.fillMaxWidth().padding(8f), Arrangements.TOP, Alignment.START, cc -> {
            text(cc, statusText(cc, app), null, ThemeValues.colors(cc).primary);
            if (app.status == DownloadStatus.DOWNLOADING) {
                ComposeLayouts.progress(cc, app.progress, Modifier.Companion.fillMaxWidth());
            }
            // The same handler is passed for both parameters, so this page's update button also
            // goes straight to AppBloc.
            appActions(cc, app, onAction, onAction);
        });
    }

    /** The overflow button and the menu it opens. */
    static void overflowMenu(Composer c, MutableState menu, Composable items) {
        // The menu's open flag lives in the caller's MutableState; this button sets it and
        // dismissing the menu clears it.
        ComposeLayouts.iconButton(c, () -> {
            menu.setValue(true);
            return Unit.INSTANCE;
        }, null, true, slot(7));
        ComposeLayouts.dropdownMenu(c, (Boolean) menu.getValue(), () -> {
            menu.setValue(false);
            return Unit.INSTANCE;
        }, items);
    }

    /**
     * Closes the menu before the action runs, so an action that opens another activity leaves the
     * menu closed on return.
     */
    static Function0 menuAction(MutableState menu, Runnable action) {
        return () -> {
            menu.setValue(false);
            action.run();
            return Unit.INSTANCE;
        };
    }

    static void share(Context context, AppInfo app) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_SUBJECT, app.title);
        // The shared text is the title and website when a website exists, and otherwise the title
        // with the package name in brackets.
        send.putExtra(Intent.EXTRA_TEXT, app.website != null && !app.website.isEmpty() ? app.title + " " + app.website : app.title + " (" + app.packageName + ")");
        open(context, Intent.createChooser(send, app.title));
    }

    static void copyPackageName(Context context, AppInfo app) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(app.packageName, app.packageName));
    }

    /**
     * Any RuntimeException from startActivity, such as no activity for the intent, is logged as a
     * warning and ignored.
     */
    static void open(Context context, Intent intent) {
        try {
            context.startActivity(intent);
        } catch (RuntimeException e) {
            android.util.Log.w("AppBlocScreen", "No activity for " + intent, e);
        }
    }

    // ---- settings ------------------------------------------------------------------------------

    static void settings(Composer c, AppBloc bloc, AppConfig s, CurrentScreen screen) {
        // Records which confirmation is open: null, "reset" or "cache".
        MutableState confirm = c.remember(() -> new MutableState(null));
        // Back from settings always returns to the list.
        Function0 back = () -> {
            screen.setValue(null);
            return Unit.INSTANCE;
        };
        topBar(c, back, slot(23), null);
        ComposeLayouts.lazyColumn(c, Modifier.Companion.fillMaxWidth().weight(1f), sc -> {
            LazyScope scope = (LazyScope) sc;
            scope.item("theme", null, (kotlin.jvm.functions.Function3) (is, ic, ch) -> {
                Composer col = (Composer) ic;
                text(col, StringResources.string(R.string.settings_theme, col), ThemeValues.typography(col).title, ThemeValues.UNSPECIFIED);
                ComposeLayouts.row(col, Modifier.Companion.padding(8f, 0f), Arrangements.START, Alignment.CENTER_VERTICALLY, rc -> {
                    for (ThemeMode mode : ThemeMode.values()) {
                        int name = mode == ThemeMode.LIGHT ? R.string.theme_light : mode == ThemeMode.DARK ? R.string.theme_dark : R.string.theme_system;
                        // Each chip sends a whole new AppConfig, copied from the current one with
                        // only the theme replaced, as a SaveSettingsAction.
                        ComposeLayouts.chip(rc, mode == s.themeMode, save(bloc, new AppConfig(mode, s.language, s.compactMode, s.debugMode,
                                s.autoDeleteApk, s.autoUpdateCheck, s.showUpdatePrompt, s.showCommunityApps, s.patchUpdates)), null,
                                label(StringResources.string(name, rc)));
                    }
                });
                text(col, StringResources.string(R.string.settings_language, col), ThemeValues.typography(col).title, ThemeValues.UNSPECIFIED);
                ComposeLayouts.row(col, Modifier.Companion.padding(8f, 0f), Arrangements.START, Alignment.CENTER_VERTICALLY, rc -> {
                    for (Language language : Language.values()) {
                        // Each language is labelled with its own display name in its own locale,
                        // built from its code.
                        Locale locale = Locale.forLanguageTag(language.code);
                        ComposeLayouts.chip(rc, language == s.language, save(bloc, new AppConfig(s.themeMode, language, s.compactMode, s.debugMode,
                                s.autoDeleteApk, s.autoUpdateCheck, s.showUpdatePrompt, s.showCommunityApps, s.patchUpdates)), null,
                                label(locale.getDisplayLanguage(locale)));
                    }
                });
                return Unit.INSTANCE;
            });
            scope.item("switches", null, (kotlin.jvm.functions.Function3) (is, ic, ch) -> {
                Composer col = (Composer) ic;
                // Each toggle is given a function that rebuilds AppConfig from s, with the new
                // switch value in that one position.
                toggle(col, R.string.settings_compact_mode, s.compactMode, bloc, v -> new AppConfig(s.themeMode, s.language, v, s.debugMode,
                        s.autoDeleteApk, s.autoUpdateCheck, s.showUpdatePrompt, s.showCommunityApps, s.patchUpdates));
                toggle(col, R.string.settings_debug_mode, s.debugMode, bloc, v -> new AppConfig(s.themeMode, s.language, s.compactMode, v,
                        s.autoDeleteApk, s.autoUpdateCheck, s.showUpdatePrompt, s.showCommunityApps, s.patchUpdates));
                toggle(col, R.string.settings_auto_delete_apk, s.autoDeleteApk, bloc, v -> new AppConfig(s.themeMode, s.language, s.compactMode,
                        s.debugMode, v, s.autoUpdateCheck, s.showUpdatePrompt, s.showCommunityApps, s.patchUpdates));
                toggle(col, R.string.settings_auto_update_check, s.autoUpdateCheck, bloc, v -> new AppConfig(s.themeMode, s.language, s.compactMode,
                        s.debugMode, s.autoDeleteApk, v, s.showUpdatePrompt, s.showCommunityApps, s.patchUpdates));
                toggle(col, R.string.settings_update_prompt, s.showUpdatePrompt, bloc, v -> new AppConfig(s.themeMode, s.language, s.compactMode,
                        s.debugMode, s.autoDeleteApk, s.autoUpdateCheck, v, s.showCommunityApps, s.patchUpdates));
                toggle(col, R.string.settings_community_apps, s.showCommunityApps, bloc, v -> new AppConfig(s.themeMode, s.language, s.compactMode,
                        s.debugMode, s.autoDeleteApk, s.autoUpdateCheck, s.showUpdatePrompt, v, s.patchUpdates));
                toggle(col, R.string.settings_patch_updates, s.patchUpdates, bloc, v -> new AppConfig(s.themeMode, s.language, s.compactMode,
                        s.debugMode, s.autoDeleteApk, s.autoUpdateCheck, s.showUpdatePrompt, s.showCommunityApps, v));
                return Unit.INSTANCE;
            });
            scope.item("buttons", null, (kotlin.jvm.functions.Function3) (is, ic, ch) -> {
                Composer col = (Composer) ic;
                textButton(col, StringResources.string(R.string.settings_reset, col), () -> {
                    confirm.setValue("reset");
                    return Unit.INSTANCE;
                });
                textButton(col, StringResources.string(R.string.settings_clear_cache, col), () -> {
                    confirm.setValue("cache");
                    return Unit.INSTANCE;
                });
                // The log row opens the LOGS page, whose back button returns here.
                ComposeLayouts.row(col, Modifier.Companion.fillMaxWidth().padding(12f, 8f).clickable(() -> {
                    screen.setValue(LOGS);
                    return Unit.INSTANCE;
                }), Arrangements.spacedBy(12f), Alignment.CENTER_VERTICALLY, rc -> {
                    rc.call(new ComposeSlotLambda((byte) 27));
                    text(rc, StringResources.string(R.string.debug_view_logs, rc), null, ThemeValues.UNSPECIFIED);
                });
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
        Function0 dismiss = () -> {
            confirm.setValue(null);
            return Unit.INSTANCE;
        };
        Composable cancel = cc -> textButton(cc, StringResources.string(R.string.cancel, cc), dismiss);
        // Only one confirmation shows at a time. OK clears it before running its action, and
        // cancel or dismissing only clears it.
        if ("reset".equals(confirm.getValue())) {
            ComposeLayouts.alertDialog(c, dismiss, cc -> textButton(cc, StringResources.string(R.string.ok, cc), () -> {
                confirm.setValue(null);
                bloc.handleAction(ResetSettingsAction.INSTANCE);
                return Unit.INSTANCE;
            }), cancel, slot(24), slot(25));
        } else if ("cache".equals(confirm.getValue())) {
            ComposeLayouts.alertDialog(c, dismiss, cc -> textButton(cc, StringResources.string(R.string.ok, cc), () -> {
                confirm.setValue(null);
                clearCache(bloc);
                return Unit.INSTANCE;
            }), cancel, slot(26), null);
        }
    }

    /**
     * Turns a complete AppConfig into a click handler that sends it as a SaveSettingsAction.
     */
    static Function0 save(AppBloc bloc, AppConfig settings) {
        return dispatch(bloc, new SaveSettingsAction(settings));
    }

    /**
     * The switch shows value, so it moves only once AppBloc's state carries the saved change.
     */
    static void toggle(Composer c, int name, boolean value, AppBloc bloc, Function<Boolean, AppConfig> change) {
        ComposeLayouts.row(c, Modifier.Companion.fillMaxWidth().padding(12f, 4f), Arrangements.START, Alignment.CENTER_VERTICALLY, rc -> {
            ComposeLayouts.box(rc, Modifier.Companion.weight(1f), Alignment.CENTER_START, label(StringResources.string(name, rc)));
            ComposeLayouts.switchToggle(rc, value, v -> {
                bloc.handleAction(new SaveSettingsAction(change.apply((Boolean) v)));
                return Unit.INSTANCE;
            }, null, true);
        });
    }

    /** Empties the app's cache directory. */
    static void clearCache(AppBloc bloc) {
        // listFiles returns null when the cache directory cannot be listed, and then nothing is
        // deleted; the confirmation message is shown either way.
        File[] files = bloc.context.getCacheDir().listFiles();
        if (files != null) {
            for (File file : files) {
                deleteTree(file);
            }
        }
        bloc.setErrorMessage(bloc.context.getString(R.string.cache_cleared));
    }

    /**
     * Depth first: children are deleted before their directory, since a non-empty directory cannot
     * be removed. Failed deletions are ignored.
     */
    static void deleteTree(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteTree(child);
            }
        }
        file.delete();
    }

    // ---- debug logs ----------------------------------------------------------------------------

    static void logs(Composer c, AppBloc bloc, CurrentScreen screen) {
        // Back from the log list goes to settings, and back from one log goes to the log list, so
        // the pages chain back to the list.
        Function0 back = () -> {
            screen.setValue(SETTINGS);
            return Unit.INSTANCE;
        };
        topBar(c, back, slot(28), null);
        // Read on every pass, so files added or removed show up when the page redraws.
        List files = bloc.debugLog.listLogFiles();
        if (files.isEmpty()) {
            ComposeLayouts.box(c, Modifier.Companion.fillMaxWidth().padding(24f), Alignment.CENTER,
                    label(StringResources.string(R.string.debug_logs_empty, c)));
            return;
        }
        // The file list is copied before it goes to LogFiles.
        ComposeLayouts.lazyColumn(c, Modifier.Companion.fillMaxWidth().weight(1f), new LambdaWrapper(new LogFiles(new ArrayList(files)), screen, (byte) 4));
    }

    static void logText(Composer c, File file, CurrentScreen screen) {
        Function0 back = () -> {
            screen.setValue(LOGS);
            return Unit.INSTANCE;
        };
        topBar(c, back, label(file.getName()), null);
        // Remembered per file, so the text is read once rather than on every pass; on a read
        // error, the exception text shows in place of the log.
        String content = c.remember(file, () -> {
            try {
                return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
            } catch (java.io.IOException e) {
                return e.toString();
            }
        });
        ComposeLayouts.lazyColumn(c, Modifier.Companion.fillMaxWidth().weight(1f).padding(8f), s -> {
            // The whole log is one item, not one item per line.
            LazyScope.addItem((LazyScope) s, (kotlin.jvm.functions.Function3) (is, ic, ch) -> {
                text((Composer) ic, content, ThemeValues.typography((Composer) ic).label, ThemeValues.UNSPECIFIED);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
    }

    // ---- dialogs -------------------------------------------------------------------------------

    /** The dialog of the state: its title, message, confirm and (when allowed) dismiss buttons. */
    static void stateDialog(Composer c, AppBloc bloc, DialogState d) {
        // Draws nothing when the state has no dialog.
        if (d == null) {
            return;
        }
        // The dialog's own dismiss handler wins; without one, dismissing sends
        // DismissDialogAction.
        Function0 dismiss = d.onDismiss != null ? d.onDismiss : dispatch(bloc, DismissDialogAction.INSTANCE);
        // The update prompt (its confirm selects the apps to update) gets its own title and a mute button per app.
        SelectInstalledAction prompt = d.onConfirm instanceof ActionCallback && ((ActionCallback) d.onConfirm).action instanceof SelectInstalledAction
                ? (SelectInstalledAction) ((ActionCallback) d.onConfirm).action : null;
        // The update prompt is recognised by a confirm handler that is an ActionCallback carrying
        // a SelectInstalledAction; it always gets the fixed title slot and ignores d.title.
        Composable title = prompt != null ? slot(13) : d.title == null ? null : label(d.title);
        Composable text = cc -> {
            if (d.message != null) {
                TextComposables.text(cc, d.message, null, ThemeValues.UNSPECIFIED);
            }
            if (prompt != null) {
                // One mute button per package in the prompt, each sending ToggleMuteAction for
                // that package.
                for (Object pkg : prompt.packageNames) {
                    textButton(cc, StringResources.string(R.string.action_mute, cc) + ": " + pkg, dispatch(bloc, new ToggleMuteAction((String) pkg)));
                }
            }
        };
        // Missing button texts fall back to the OK and cancel strings.
        Composable confirm = cc -> textButton(cc, d.confirmText != null ? d.confirmText : StringResources.string(R.string.ok, cc), d.onConfirm);
        Composable dismissButton = d.showDismissButton
                ? cc -> textButton(cc, d.dismissText != null ? d.dismissText : StringResources.string(R.string.cancel, cc), dismiss)
                : null;
        // dismissOnOutsideClick is passed through, so outside taps dismiss only when the state
        // allows it.
        ComposeLayouts.alertDialog(c, dismiss, d.dismissOnOutsideClick, confirm, dismissButton, title, text);
    }

    static void suggestionsDialog(Composer c, AppBloc bloc, List suggestions) {
        // Every suggestion starts ticked, and the set is remembered keyed on the list, so a new
        // list resets the choice.
        MutableState picked = c.remember(suggestions, () -> {
            LinkedHashSet all = new LinkedHashSet();
            for (Object o : suggestions) {
                all.add(((AppInfo) o).packageName);
            }
            return new MutableState(all);
        });
        Function0 dismiss = dispatch(bloc, DismissSuggestionsAction.INSTANCE);
        ComposeLayouts.alertDialog(c, dismiss,
                cc -> textButton(cc, StringResources.string(R.string.suggestions_install, cc),
                        () -> {
                            // Sends the ticked names in insertion order; unticking a package and
                            // ticking it again moves it to the end.
                            bloc.handleAction(new InstallSuggestionsAction(new ArrayList((LinkedHashSet) picked.getValue())));
                            return Unit.INSTANCE;
                        }),
                cc -> textButton(cc, StringResources.string(R.string.suggestions_dismiss, cc), dismiss),
                label(StringResources.string(R.string.suggestions_title, c)),
                cc -> {
                    for (Object o : suggestions) {
                        AppInfo app = (AppInfo) o;
                        LinkedHashSet current = (LinkedHashSet) picked.getValue();
                        ComposeLayouts.row(cc, Modifier.Companion.fillMaxWidth(), Arrangements.START, Alignment.CENTER_VERTICALLY, rc -> {
                            ComposeLayouts.checkbox(rc, current.contains(app.packageName), v -> {
                                // Each change copies the set and stores the copy, so the
                                // MutableState gets a new value instead of a mutated one.
                                LinkedHashSet next = new LinkedHashSet(current);
                                if ((Boolean) v) {
                                    next.add(app.packageName);
                                } else {
                                    next.remove(app.packageName);
                                }
                                picked.setValue(next);
                                return Unit.INSTANCE;
                            }, null, true);
                            text(rc, app.title, null, ThemeValues.UNSPECIFIED);
                        });
                    }
                });
    }

    /**
     * No dismiss handler is given. The two buttons answer with AppSourceAction true for community
     * and false for official.
     */
    static void appSourceDialog(Composer c, AppBloc bloc) {
        ComposeLayouts.alertDialog(c, null,
                cc -> textButton(cc, StringResources.string(R.string.app_source_community, cc), dispatch(bloc, new AppSourceAction(true))),
                cc -> textButton(cc, StringResources.string(R.string.app_source_official, cc), dispatch(bloc, new AppSourceAction(false))),
                slot(14), label(StringResources.string(R.string.app_source_message, c)));
    }

    /** The tab chip of TabSelectorContent. */
    public static void TabChip(Tab tab, boolean selected, Function0 onClick, Composer c, int changed) {
        // The chip's label is the tab's own string resource.
        ComposeLayouts.chip(c, selected, onClick, null, label(StringResources.string(tab.label, c)));
    }
}
