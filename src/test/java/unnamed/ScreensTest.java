/*
 * Drives the app's main activity end to end under Robolectric, finding views by their visible text
 * through ComposeHostView.findText and clicking them. setUp writes a three-app tab-separated
 * catalogue to a temp file and serves it through TestSetup.serve. Each test writes its preferences
 * before launching, so the stored flags are in place when the activity starts. await idles the
 * main looper and sleeps in a loop until a condition holds, and shown, gone and tap build on it,
 * so waits for loading over the network need no fixed delays. The row helpers climb from a title
 * to its list item, which scopes button lookups and positions to one card.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.pelbetix.net.revancedmanager.MainActivity;
import com.pelbetix.net.revancedmanager.R;

import java.io.File;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The screens of issue 7, through MainActivity as the app starts it, by visible text and taps. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /**
     * A header line and three apps. Only Music Player has a non-empty provider ("community"),
     * which the official-only test relies on. Notes is 2.1.0 and Weather is 1.4.2, which the
     * install tests compare against.
     */
    private static final String CATALOGUE = "androidPackageName\tappName\tlatestVersion\tversionCode\tauthor\tappShortDescription\tprovider\trequireMicroG\n"
            + "com.example.notes\tNotes\t2.1.0\t210\tExample Labs\tWrite and keep short notes\t\tfalse\n"
            + "com.example.weather\tWeather\t1.4.2\t142\tExample Labs\tForecasts for your town\t\tfalse\n"
            + "com.example.player\tMusic Player\t3.0.1\t301\tOpen Audio\tPlays the music on your device\tcommunity\tfalse\n";

    private Application app;
    private CatalogueServer server;
    private ActivityController<MainActivity> controller;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        Path data = Files.createTempFile("catalogue", ".tsv");
        Files.writeString(data, CATALOGUE);
        // The server is kept in a field so tests can stop and restart it and tearDown can shut it
        // down.
        server = TestSetup.serve(data);
    }

    @After
    public void tearDown() {
        // The controller is null when a test fails before launching.
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        server.stop();
    }

    /**
     * commit writes synchronously, so the values are stored before launch. suggestions_shown true
     * keeps the suggestions dialog away, and sourceChosen false makes the source dialog appear.
     */
    private void prefs(boolean sourceChosen) {
        app.getSharedPreferences("PelbeTixManagerPreferences", Context.MODE_PRIVATE).edit()
                .putBoolean("app_source_chosen", sourceChosen).putBoolean("suggestions_shown", true).commit();
    }

    private MainActivity launch(Intent intent) {
        // setup takes the activity through create, start and resume.
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        return controller.get();
    }

    private MainActivity launch() {
        return launch(new Intent(app, MainActivity.class));
    }

    private View root() {
        return ((ViewGroup) controller.get().findViewById(android.R.id.content)).getChildAt(0);
    }

    private void await(BooleanSupplier condition) {
        // The loop runs at most 400 rounds with a 25 ms sleep each, so about ten seconds plus idle
        // time before it fails. It idles before each check so queued UI work lands first, and the
        // sleep gives background threads time to progress.
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out");
    }

    private TextView find(String text) {
        return ComposeHostView.findText(root(), text);
    }

    private TextView shown(String text) {
        await(() -> find(text) != null);
        return find(text);
    }

    private void tap(String text) {
        shown(text).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void gone(String text) {
        await(() -> find(text) == null);
    }

    /** The button with this text in the list item (card) of the app titled title, or null. */
    private TextView inRow(String title, String button) {
        View card = shown(title);
        // The loop stops at the view whose grandparent is a ScrollView, which is the list item
        // inside the list container.
        while (!(card.getParent().getParent() instanceof android.widget.ScrollView)) {
            card = (View) card.getParent();
        }
        return ComposeHostView.findText(card, button);
    }

    /** The place of the app titled title in the list. */
    private int position(String title) {
        View card = shown(title);
        while (!(card.getParent().getParent() instanceof android.widget.ScrollView)) {
            card = (View) card.getParent();
        }
        // The item's index in that container is its place in the list.
        return ((ViewGroup) card.getParent()).indexOfChild(card);
    }

    private void tapInRow(String title, String button) {
        inRow(title, button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private AppBloc bloc() {
        // The provider uses the activity's own store, so it returns the AppBloc the screen is
        // already using.
        return new ViewModelProvider(controller.get()).get(AppBloc.class);
    }

    /** The colour of the first background from the top of the screen down: the root surface's. */
    private int surfaceColor() {
        View view = root();
        // The loop descends through first children until a view has a background.
        while (view.getBackground() == null && view instanceof ViewGroup && ((ViewGroup) view).getChildCount() > 0) {
            view = ((ViewGroup) view).getChildAt(0);
        }
        return color(view);
    }

    private static int color(View view) {
        Drawable background = view.getBackground();
        if (background instanceof ColorDrawable) {
            return ((ColorDrawable) background).getColor();
        }
        // The result is 0 when the background is neither a ColorDrawable nor a GradientDrawable.
        return background instanceof GradientDrawable ? ((GradientDrawable) background).getColor().getDefaultColor() : 0;
    }

    @Test
    public void loadingThenErrorThenRetryShowsTheList() throws Exception {
        prefs(true);
        // The catalogue server is stopped so that port 18080 is free for the stalling socket.
        server.stop();
        // A socket bound with backlog 1 that never accepts keeps the app's request hanging, so the
        // loading text stays up. Closing the socket makes the request fail, which brings up Retry.
        try (ServerSocket stalling = new ServerSocket(18080, 1, InetAddress.getLoopbackAddress())) {
            launch();
            shown("Loading apps…");
        }
        shown("Retry");
        // The catalogue is served again on the same port before Retry is tapped.
        server.start(18080);
        tap("Retry");
        shown("Notes");
        assertNotNull(find("Weather"));
    }

    @Test
    public void appSourceDialogChoosesOfficialAppsOnly() {
        // Storing no source choice makes the source dialog show at start.
        prefs(false);
        launch();
        shown("Choose app source");
        tap("Official only");
        gone("Choose app source");
        shown("Notes");
        // Music Player is the only app with a provider, so choosing official-only hides it.
        assertNull(find("Music Player"));
        assertFalse(bloc().preferences.getAppConfig().showCommunityApps);
    }

    @Test
    public void searchFiltersTheListAndClearsAgain() {
        prefs(true);
        launch();
        shown("Notes");
        tap("Search");
        // The input field is the first child of the parent of the "Search apps" placeholder.
        EditText field = (EditText) ((ViewGroup) shown("Search apps").getParent()).getChildAt(0);
        // "wea" matches only Weather.
        field.setText("wea");
        gone("Notes");
        assertNotNull(find("Weather"));
        assertEquals("wea", ((AppBlocState) bloc().state.getValue()).searchQuery);
        tap("Clear search");
        shown("Notes");
        tap("Close search");
        shown("Refresh");
    }

    @Test
    public void filterChipTogglesBackToAllAndTabsShowFavourites() {
        prefs(true);
        launch();
        shown("Notes");
        // Nothing is installed, so the Installed chip shows the empty text. Tapping the chip again
        // turns it off and goes back to ALL.
        tap("Installed");
        shown("No installed apps");
        assertEquals(FilterOption.INSTALLED, ((AppBlocState) bloc().state.getValue()).filter);
        tap("Installed");
        shown("Notes");
        assertEquals(FilterOption.ALL, ((AppBlocState) bloc().state.getValue()).filter);

        tapInRow("Notes", "Add to favourites");
        // Adding a favourite asks for confirmation, and the row's button text changes only after
        // OK.
        tap(app.getString(R.string.ok));
        await(() -> find("Remove from favourites") != null);
        tap("Favourites");
        gone("Weather");
        assertNotNull(find("Notes"));
        tap("All apps");
        shown("Weather");
    }

    @Test
    public void rowsOfferTheActionsOfTheirStatus() {
        prefs(true);
        // Notes 2.0.0 is older than the catalogue's 2.1.0, so its row offers Update. Weather
        // matches 1.4.2, so it counts as installed. Music Player is not installed, so it offers
        // Install and no Uninstall.
        TestSetup.installPackage(app, "com.example.notes", 0, "2.0.0");
        TestSetup.installPackage(app, "com.example.weather", 0, "1.4.2");
        launch();
        shown("Notes");
        assertNotNull(inRow("Notes", "Update"));
        assertNotNull(inRow("Music Player", "Install"));
        assertNull(inRow("Music Player", "Uninstall"));
        // The default order puts Music Player before Notes. Sorting by status gives Notes
        // (update), then Weather (installed), then Music Player (not installed).
        assertTrue(position("Music Player") < position("Notes"));
        tap("More options");
        tap("Sort by status");
        await(() -> ((AppBlocState) bloc().state.getValue()).sort == SortOption.STATUS);
        assertTrue(position("Notes") < position("Weather") && position("Weather") < position("Music Player"));
        // A launcher activity is registered for Weather so Open can resolve it. The await then
        // drains started activities until one targets that package.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.example.weather");
        ResolveInfo launcher = new ResolveInfo();
        launcher.activityInfo = new ActivityInfo();
        launcher.activityInfo.packageName = "com.example.weather";
        launcher.activityInfo.name = "com.example.weather.MainActivity";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(main, launcher);
        tapInRow("Weather", "Open");
        await(() -> {
            for (Intent started = shadowOf(app).getNextStartedActivity(); started != null; started = shadowOf(app).getNextStartedActivity()) {
                if (started.getComponent() != null && "com.example.weather".equals(started.getComponent().getPackageName())) {
                    return true;
                }
            }
            return false;
        });

        // Reinstall asks first; the dialog's dismiss button closes it.
        tapInRow("Weather", "Reinstall");
        assertNotNull(((AppBlocState) bloc().state.getValue()).dialog);
        tap("Cancel");
        await(() -> ((AppBlocState) bloc().state.getValue()).dialog == null);

        // Muting says so once, and the row offers to unmute.
        tapInRow("Weather", "Mute update prompt");
        shown("Unmute update prompt");
        // errorState stays null, so muting reported no error.
        assertNull(bloc().errorState.getValue());
    }

    @Test
    public void updatePromptShowsItsTitleAndMutesAnApp() {
        // suggestions_shown is not set here, so the suggestions dialog comes first and Not now
        // dismisses it. The update prompt then appears because Notes is out of date.
        app.getSharedPreferences("PelbeTixManagerPreferences", Context.MODE_PRIVATE).edit()
                .putBoolean("app_source_chosen", true).commit();
        TestSetup.installPackage(app, "com.example.notes", 0, "2.0.0");
        launch();
        shown("Suggested apps");
        tap("Not now");
        shown("Updates available");
        // The prompt's mute button carries the package name in its text.
        tap("Mute update prompt: com.example.notes");
        await(() -> !bloc().preferences.getSharedPreferences().getString("update_prompt_muted_apps", "").isEmpty());
        tap("Cancel");
        gone("Updates available");
    }

    @Test
    public void detailsShowTheCardAndItsMenuThenGoBack() {
        prefs(true);
        launch();
        // Tapping the title opens the details screen, which shows the version with a "v" prefix.
        tap("Notes");
        shown("v2.1.0");
        tap("More options");
        assertNotNull(find("Share app"));
        assertNotNull(find("Open app page"));
        tap("Copy package name");
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("com.example.notes", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        tap("Back");
        shown("Weather");
    }

    @Test
    public void backKeyDismissesDialogsLeavesInnerScreensThenClosesFromTheList() {
        prefs(true);
        launch();
        tap("Settings");
        tap("View debug logs");
        shown("Debug logs");
        controller.get().onBackPressed();
        shown("Theme");
        controller.get().onBackPressed();
        shown("Weather");
        // An open dialog takes the key: it is dismissed, and the list stays.
        tapInRow("Notes", "Add to favourites");
        // The confirmation message is formatted with the app's name, so the test builds the same
        // string to look for.
        String asked = app.getString(R.string.favorite_add_message, "Notes");
        shown(asked);
        controller.get().onBackPressed();
        gone(asked);
        shown("Weather");
        // The first back press only dismissed the dialog. The next one, from the list, finishes
        // the activity.
        assertFalse(controller.get().isFinishing());
        controller.get().onBackPressed();
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void settingsSaveThemeAndSwitchesResetAndClearCache() throws Exception {
        prefs(true);
        launch();
        shown("Notes");
        // The starting surface colour is saved so the theme change can be checked by inequality,
        // without fixed colour values.
        int dark = surfaceColor();
        tap("Settings");
        tap("Light");
        await(() -> ((AppBlocState) bloc().state.getValue()).settings.themeMode == ThemeMode.LIGHT);
        await(() -> surfaceColor() != dark);

        CompoundButton compact = null;
        View row = shown("Compact list");
        // The loop walks up from the label until an ancestor has a CompoundButton child, which is
        // that row's switch.
        while (compact == null) {
            row = (View) row.getParent();
            for (int i = 0; compact == null && i < ((ViewGroup) row).getChildCount(); i++) {
                if (((ViewGroup) row).getChildAt(i) instanceof CompoundButton) {
                    compact = (CompoundButton) ((ViewGroup) row).getChildAt(i);
                }
            }
        }
        compact.performClick();
        // compactMode starts true, so one click turns it off, and reset to defaults turns it back
        // on.
        await(() -> !bloc().preferences.getAppConfig().compactMode);

        tap("Reset to defaults");
        shown("All settings go back to their defaults.");
        tap(app.getString(R.string.ok));
        await(() -> bloc().preferences.getAppConfig().compactMode);

        // The file is placed in the cache directory so the test can see Clear cache delete it.
        File cached = new File(app.getCacheDir(), "old.apk");
        Files.writeString(cached.toPath(), "x");
        tap("Clear cache");
        shown("Clear cache?");
        tap(app.getString(R.string.ok));
        shown("Cache cleared");
        assertFalse(cached.exists());
        tap("Back");
        shown("Notes");
    }

    @Test
    public void debugLogsListAndShowALogThenGoBack() throws Exception {
        prefs(true);
        launch();
        shown("Notes");
        File dir = bloc().debugLog.getLogDirectory();
        dir.mkdirs();
        // The log file is written before the logs screen opens so that it appears in the list.
        Files.writeString(new File(dir, "debug_2026-01-02.log").toPath(), "first line of the log", StandardCharsets.UTF_8);
        tap("Settings");
        tap("View debug logs");
        shown("Debug logs");
        tap("debug_2026-01-02.log");
        shown("first line of the log");
        tap("Back");
        shown("Debug logs");
        tap("Back");
        // Two Back taps lead from the open log to the list of logs and then to settings.
        shown("Compact list");
    }

    @Test
    public void updateAllIntentUpdatesTheAppsWithUpdates() {
        prefs(true);
        TestSetup.installPackage(app, "com.example.notes", 0, "2.0.0");
        // Launching with the update-all action makes the app start updating the apps that have
        // updates.
        MainActivity activity = launch(new Intent("com.pelbetix.net.revancedmanager.action.UPDATE_ALL").setClass(app, MainActivity.class));
        shown("Notes");
        // updateAllState turns false once the request has been taken.
        await(() -> Boolean.FALSE.equals(activity.updateAllState.getValue()));
        // Without the install permission the update is held and the permission is asked for.
        shown(app.getString(R.string.install_permission_title));
        assertEquals("com.example.notes", ((AppInfo) bloc().heldDownloads.get(0)).packageName);
    }
}
