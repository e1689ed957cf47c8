/*
 * Robolectric tests that drive AppBloc the way the screen does. The tests send actions through
 * handleAction, or call onStop and onStart, and then read the results from the state flow, the
 * current dialog, the error flow and the shared DownloadTracker. setUp gives every test its own
 * catalogue copy, a server for it, a test WorkManager and a new tracker. Only after that does load
 * build the bloc and wait until its apps are in. Changes to the data file reach a bloc only
 * through a refresh or a stop and start. waitFor idles the main looper while it polls, so work the
 * bloc posts there actually runs.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.work.WorkInfo;
import androidx.work.testing.WorkManagerTestInitHelper;

import com.pelbetix.net.revancedmanager.ManagerApplication;
import com.pelbetix.net.revancedmanager.R;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** AppBloc's actions as the screen dispatches them, on the catalogue stand-in's list (issue 6). */
@RunWith(RobolectricTestRunner.class)
public class AppBlocTest {
    /**
     * Package names of rows in the copied catalogue.
     */
    private static final String NOTES = "com.example.notes";
    private static final String WEATHER = "com.example.weather";
    private static final String PLAYER = "com.example.player";
    /**
     * Not in the copied catalogue: the uninstall warning test appends this row to the data file
     * before it loads.
     */
    private static final String GMS = "app.pelbetix.android.gms";

    private ManagerApplication app;
    private CatalogueServer server;
    private Path dataFile;
    /**
     * Null until load runs, so tearDown only clears a bloc that a test actually built.
     */
    private AppBloc bloc;

    @Before
    public void setUp() throws Exception {
        app = (ManagerApplication) RuntimeEnvironment.getApplication();
        // A fresh copy for every test, so that edit and appended rows never reach another test;
        // tearDown deletes it.
        dataFile = TestSetup.catalogueCopy();
        server = TestSetup.serve(dataFile);
        // WorkManager outlives a test's application: each test gets its own, built from the app's
        // configuration, so that no download of another test reaches this one.
        WorkManagerTestInitHelper.initializeTestWorkManager(app, app.getWorkManagerConfiguration());
        // Created after the WorkManager reset, so the tracker that load hands to the bloc works on
        // this test's WorkManager.
        app.downloadTracker = new DownloadTracker(app);
    }

    @After
    public void tearDown() throws Exception {
        // A test that fails before load leaves no bloc to clear.
        if (bloc != null) {
            TestSetup.clear(bloc);
        }
        TestSetup.endDownloads(app);
        server.stop();
        Files.deleteIfExists(dataFile);
    }

    @Test
    public void pullToRefreshShowsTheChangedCatalogue() throws Exception {
        load();
        // The file now lists Notes as 2.2.0, but the loaded bloc still shows 2.1.0 until something
        // fetches again.
        edit("2.1.0\t210", "2.2.0\t220");
        bloc.handleAction(PullToRefreshAction.INSTANCE);
        // handleAction sets refreshing before the fetch is done, so it can be checked at once.
        assertTrue(list().refreshing);
        waitFor(() -> !list().refreshing);
        assertEquals("2.2.0", row(NOTES).version);
    }

    /**
     * Stopping and starting the bloc fetches the catalogue again and counts the changed rows. Here
     * that is Notes and Weather, so the message is formatted with 2.
     */
    @Test
    public void returningWithTwoChangedAppsSaysAppsUpdated() throws Exception {
        load();
        edit("2.1.0\t210", "2.2.0\t220");
        edit("1.4.2\t142", "1.5.0\t150");
        bloc.onStop(null);
        bloc.onStart(null);
        waitFor(() -> app.getString(R.string.apps_updated, 2).equals(message()));
        assertEquals("1.5.0", row(WEATHER).version);
    }

    @Test
    public void filterAndSortAreKeptAcrossRestartsButProcessingIsNot() throws Exception {
        load();
        // INSTALLED and STATUS are saved. PROCESSING replaces INSTALLED in the shown state, but a
        // new bloc comes back with INSTALLED, so PROCESSING is not saved.
        bloc.handleAction(new FilterAction(FilterOption.INSTALLED));
        bloc.handleAction(new SortAction(SortOption.STATUS));
        bloc.handleAction(new FilterAction(FilterOption.PROCESSING));
        assertEquals(FilterOption.PROCESSING, list().filter);
        // Clearing the bloc and loading again builds a new bloc that reads only what the
        // preferences kept.
        TestSetup.clear(bloc);
        load();
        assertEquals(FilterOption.INSTALLED, list().filter);
        assertEquals(SortOption.STATUS, list().sort);
    }

    @Test
    public void installOneAppQueuesItsDownload() throws Exception {
        // With installs allowed, the request goes straight to a download, and no permission dialog
        // comes up.
        allowInstalls(true);
        load();
        bloc.handleAction(new InstallRequestAction(NOTES, "2.1.0", row(NOTES).source));
        assertQueued(NOTES);
        // The download runs through to the installer.
        waitFor(() -> row(NOTES).status == DownloadStatus.INSTALLING);
        // The catalogue's download is small, so it ends quickly and the bloc moves the row to
        // INSTALLING and says so.
        assertEquals(app.getString(R.string.download_completed_installing), message());
    }

    @Test
    public void repeatedDownloadEndLeavesTheQueuedInstallsRow() throws Exception {
        allowInstalls(true);
        load();
        bloc.handleAction(new InstallRequestAction(NOTES, "2.1.0", row(NOTES).source));
        // WorkManager lists the finished download twice. The collector runs off the main looper
        // here, so the install that the first sighting queues waits there, as a preflight not yet
        // back would.
        Path apk = Files.createTempFile("notes", ".apk");
        // A single update for the tracker's Notes work, marked SUCCEEDED with progress 1 and
        // pointing at an empty temp file. The same list is then handed to the collector twice.
        List<DownloadUpdate> done = Collections.singletonList(new DownloadUpdate(app.downloadTracker.tasks.get(NOTES), NOTES, row(NOTES).source, WorkInfo.State.SUCCEEDED, 1f, apk.toString(), null));
        // The collector is built here directly on the bloc, so the test can call it from its own
        // thread.
        ResumableJob collector = new ResumableJob(bloc, null, (byte) 9);
        Thread sightings = new Thread(() -> {
            collector.invoke(done, null);
            collector.invoke(done, null);
        });
        sightings.start();
        // join makes both sightings finish before the checks. The main looper is not idled, so
        // anything the collector posted there has not run yet.
        sightings.join();
        // The entry queued by the first sighting must survive the second sighting of the same end.
        assertTrue(bloc.pendingInstalls.containsKey(NOTES));
        assertQueued(NOTES);
        Files.delete(apk);
    }

    @Test
    public void updateSelectedUpdateAllAndInstallSeveral() throws Exception {
        allowInstalls(true);
        // Installed versions: Notes is behind the catalogue's 2.1.0, Weather matches its 1.4.2,
        // and Player is behind its catalogue row. Only Weather comes out UP_TO_DATE.
        TestSetup.installPackage(app, NOTES, 0, "2.0.0");
        TestSetup.installPackage(app, WEATHER, 0, "1.4.2");
        TestSetup.installPackage(app, PLAYER, 0, "3.0.0");
        load();
        assertEquals(DownloadStatus.UPDATE_AVAILABLE, row(NOTES).status);
        // Only the listed apps that have an update are downloaded.
        bloc.handleAction(new SelectInstalledAction(Arrays.asList(PLAYER, WEATHER)));
        assertQueued(PLAYER);
        assertEquals(DownloadStatus.UP_TO_DATE, row(WEATHER).status);
        assertEquals(DownloadStatus.UPDATE_AVAILABLE, row(NOTES).status);
        // ProceedAction, which the update-all banner also sends, queues the apps that still have
        // an update; here that is only Notes.
        bloc.handleAction(ProceedAction.INSTANCE);
        assertQueued(NOTES);
        assertEquals(DownloadStatus.UP_TO_DATE, row(WEATHER).status);
        // InstallMultipleAction queues Weather even though Weather is up to date, so this action
        // does not look at status.
        bloc.handleAction(new InstallMultipleAction(new ArrayList(Arrays.asList(WEATHER))));
        assertQueued(WEATHER);
    }

    @Test
    public void installPermissionDeclinedDropsTheDownloadAndGrantedResumesIt() throws Exception {
        allowInstalls(false);
        load();
        bloc.handleAction(new InstallRequestAction(NOTES, "2.1.0", row(NOTES).source));
        // Without permission the bloc asks first and holds the download, so the row stays
        // NOT_INSTALLED.
        assertEquals(app.getString(R.string.install_permission_title), dialog().title);
        assertEquals(DownloadStatus.NOT_INSTALLED, row(NOTES).status);
        // Dismissing the dialog drops the held download, so nothing is left to resume later.
        dialog().onDismiss.invoke();
        assertNull(dialog());
        assertTrue(bloc.heldDownloads.isEmpty());

        bloc.handleAction(new InstallRequestAction(NOTES, "2.1.0", row(NOTES).source));
        // Confirming opens the system screen where unknown-source installs are allowed. The
        // download keeps waiting until the bloc sees the permission.
        dialog().onConfirm.invoke();
        Intent settings = shadowOf(app).getNextStartedActivity();
        assertEquals("android.settings.MANAGE_UNKNOWN_APP_SOURCES", settings.getAction());
        assertEquals(DownloadStatus.NOT_INSTALLED, row(NOTES).status);
        // The bloc only checks the permission again on start, so the grant has effect after a stop
        // and a start.
        allowInstalls(true);
        bloc.onStop(null);
        bloc.onStart(null);
        assertQueued(NOTES);
    }

    @Test
    public void cancelDownloadPutsTheRowBack() throws Exception {
        allowInstalls(true);
        load();
        // Cancelling right after the request puts the row back to its pre-download state with zero
        // progress. The tracker also forgets the work id.
        bloc.handleAction(new InstallRequestAction(NOTES, "2.1.0", row(NOTES).source));
        bloc.handleAction(new CancelDownloadAction(NOTES));
        assertEquals(DownloadStatus.NOT_INSTALLED, row(NOTES).status);
        assertEquals(0.0f, row(NOTES).progress, 0.0f);
        assertFalse(app.downloadTracker.tasks.containsKey(NOTES));
        assertEquals(app.getString(R.string.download_cancelled), message());
    }

    @Test
    public void cancelInstallationFreesThePackageAndShowsTheQueuedDialog() throws Exception {
        load();
        // Sets up an install in progress by hand, with no download behind it: the package is busy,
        // its file is pending and its row is INSTALLING.
        bloc.busyPackages.add(NOTES);
        bloc.pendingInstalls.put(NOTES, "notes.apk");
        bloc.handleAction(new SetStatusAction(NOTES, DownloadStatus.INSTALLING));
        // A dialog waits while a package is busy.
        bloc.showMessageDialog("Later", "Shown after the install");
        assertNull(dialog());
        // Cancelling frees the package and sets the row back. Since nothing is busy any more, the
        // held dialog comes up.
        bloc.handleAction(new CancelInstallationAction(NOTES));
        assertTrue(bloc.busyPackages.isEmpty());
        assertEquals(DownloadStatus.NOT_INSTALLED, row(NOTES).status);
        assertEquals(app.getString(R.string.installation_cancelled_by_user), message());
        assertEquals("Later", dialog().title);
    }

    @Test
    public void uninstallingGmsCoreWarnsAboutTheAppsThatNeedIt() throws Exception {
        // Appends a tab-separated row in the same column layout as the catalogue's own rows.
        Files.writeString(dataFile, GMS + "\tGmsCore\t1.0.0\t100\tExample Labs\tPlay services\t\tfalse\n", java.nio.file.StandardOpenOption.APPEND);
        TestSetup.installPackage(app, GMS, 0, "1.0.0");
        TestSetup.installPackage(app, NOTES, 0, "2.1.0");
        TestSetup.installPackage(app, PLAYER, 0, "3.0.1");
        load();
        // GmsCore is installed at the catalogue's version, so its UP_TO_DATE row turns this action
        // into a warning before uninstalling.
        bloc.handleAction(new UpdateAction(GMS, false));
        assertEquals(app.getString(R.string.microg_uninstall_title), dialog().title);
        // The message names the installed catalogue apps by title, GmsCore included. Weather is
        // not installed, so it is left out.
        assertEquals(app.getString(R.string.microg_uninstall_message, "Notes, Music Player, GmsCore"), dialog().message);
        assertEquals(DownloadStatus.UP_TO_DATE, row(GMS).status);
        dialog().onConfirm.invoke();
        assertNull(dialog());
        // Only confirming starts the uninstall; until then the row keeps UP_TO_DATE.
        assertEquals(DownloadStatus.UNINSTALLING, row(GMS).status);
    }

    @Test
    public void reinstallAsksFirstThenDownloads() throws Exception {
        allowInstalls(true);
        TestSetup.installPackage(app, NOTES, 0, "2.1.0");
        load();
        // Reinstalling an app that is already current asks first, and the status does not change
        // until the dialog is confirmed.
        bloc.handleAction(new ReinstallAction(NOTES, "2.1.0"));
        assertEquals(app.getString(R.string.reinstall_confirmation_message, "Notes"), dialog().message);
        assertEquals(DownloadStatus.UP_TO_DATE, row(NOTES).status);
        dialog().onConfirm.invoke();
        assertNull(dialog());
        assertQueued(NOTES);
        // A download that has already ended has gone on to say so.
        int said = app.downloadTracker.requestedByUser.contains(NOTES) ? R.string.reinstall_started : R.string.download_completed_installing;
        assertEquals(app.getString(said), message());
    }

    @Test
    public void favouriteIsAddedAfterConfirmationAndRemovedAtOnce() throws Exception {
        load();
        // Adding a favourite needs confirming, so the row stays unmarked while the dialog is open.
        bloc.handleAction(new ToggleFavoriteAction(NOTES));
        assertEquals(app.getString(R.string.favorite_add_message, "Notes"), dialog().message);
        assertFalse(row(NOTES).favorite);
        dialog().onConfirm.invoke();
        assertNull(dialog());
        assertTrue(row(NOTES).favorite);
        // The favourite_apps preference holds just the one package name, with no separator, when
        // it has a single entry.
        assertEquals(NOTES, app.preferencesManager.getStringPreference("favorite_apps", ""));
        assertEquals(app.getString(R.string.favorite_added), message());

        // Removing a favourite happens at once, with no dialog, and empties the saved list.
        bloc.handleAction(new ToggleFavoriteAction(NOTES));
        assertFalse(row(NOTES).favorite);
        assertEquals("", app.preferencesManager.getStringPreference("favorite_apps", ""));
        assertEquals(app.getString(R.string.favorite_removed), message());
    }

    @Test
    public void updatePromptIsMutedAndUnmutedPerApp() throws Exception {
        load();
        // Muting and unmuting both take effect at once and are saved under
        // update_prompt_muted_apps. Each toggle posts its own message.
        bloc.handleAction(new ToggleMuteAction(NOTES));
        assertFalse(row(NOTES).updatePromptEnabled);
        assertEquals(NOTES, app.preferencesManager.getStringPreference("update_prompt_muted_apps", ""));
        assertEquals(app.getString(R.string.update_prompt_muted, "Notes"), message());
        bloc.handleAction(new ToggleMuteAction(NOTES));
        assertTrue(row(NOTES).updatePromptEnabled);
        assertEquals(app.getString(R.string.update_prompt_unmuted, "Notes"), message());
    }

    @Test
    public void chosenSourceLeadsToSuggestionsThatAreOfferedOnce() throws Exception {
        allowInstalls(true);
        load();
        // showAppSource is true on a first load, when no source choice has been made yet.
        assertTrue(list().showAppSource);
        // Choosing false hides community apps. That leaves two of the three catalogue apps to
        // suggest, because Player is the community one.
        bloc.handleAction(new AppSourceAction(false));
        assertFalse(list().showAppSource);
        assertFalse(list().settings.showCommunityApps);
        // The community app is hidden now, so it is not suggested.
        assertEquals(2, list().suggestions.size());
        // Installing a suggestion clears the suggestions and queues the chosen app.
        bloc.handleAction(new InstallSuggestionsAction(Arrays.asList(WEATHER)));
        assertNull(list().suggestions);
        assertQueued(WEATHER);
        // After rebuilding the bloc, neither the source question nor the suggestions come back.
        TestSetup.clear(bloc);
        load();
        assertFalse(list().showAppSource);
        assertNull(list().suggestions);
    }

    @Test
    public void dismissedSuggestionsAreMarkedShown() throws Exception {
        load();
        // Choosing to show community apps makes all three catalogue apps suggestions.
        bloc.handleAction(new AppSourceAction(true));
        assertEquals(3, list().suggestions.size());
        bloc.handleAction(DismissSuggestionsAction.INSTANCE);
        assertNull(list().suggestions);
        // Dismissing the suggestions saves suggestions_shown, the same flag that keeps them from
        // coming back after a restart.
        assertTrue(app.preferencesManager.getSharedPreferences().getBoolean("suggestions_shown", false));
    }

    @Test
    public void savedSettingsRereadStatusesAndResetRestoresDefaults() throws Exception {
        edit("2.1.0\t210", "2.1.0.1\t211");
        TestSetup.installPackage(app, NOTES, 0, "2.1.0");
        load();
        assertEquals(DownloadStatus.UPDATE_AVAILABLE, row(NOTES).status);
        // Without patch updates a change after the third number is no update.
        bloc.handleAction(new SaveSettingsAction(new AppConfig(ThemeMode.DARK, Language.ENGLISH, true, false, true, true, true, true, false)));
        assertEquals(DownloadStatus.UP_TO_DATE, row(NOTES).status);
        assertFalse(app.preferencesManager.getAppConfig().patchUpdates);
        assertEquals(app.getString(R.string.configuration_saved), message());

        bloc.handleAction(ResetSettingsAction.INSTANCE);
        assertTrue(list().settings.patchUpdates);
        assertTrue(app.preferencesManager.getAppConfig().patchUpdates);
        assertEquals(DownloadStatus.UPDATE_AVAILABLE, row(NOTES).status);
        assertEquals(app.getString(R.string.settings_reset_to_defaults), message());
    }

    @Test
    public void dialogsAreShownOneAtATime() throws Exception {
        load();
        // The second dialog waits while the first one is shown.
        bloc.showMessageDialog("First", "one");
        bloc.showMessageDialog("Second", "two");
        assertEquals("First", dialog().title);
        // A message dialog's only button is the close text, and confirming it moves on to the next
        // waiting dialog.
        assertEquals(app.getString(R.string.close_button), dialog().confirmText);
        dialog().onConfirm.invoke();
        assertEquals("Second", dialog().title);
        // DismissDialogAction closes the second dialog, and with none waiting, no dialog is left.
        bloc.handleAction(DismissDialogAction.INSTANCE);
        assertNull(dialog());
    }

    /**
     * Builds the bloc on the application's shared services, including the tracker replaced in
     * setUp. It then waits until the apps are loaded and the state is the list state and no other
     * kind.
     */
    private void load() throws InterruptedException {
        bloc = new AppBloc(app, app.appRepository, app.downloadTracker, app.packageManagerHelper, app.preferencesManager,
                app.appLogger, app.resourceManager, app.packageInstallerHelper, app.packageReceiver, app.debugLogManager);
        waitFor(() -> bloc.appsLoaded && bloc.state.getValue() instanceof AppBlocState);
    }

    /**
     * Replaces text across the whole file, so from must appear only in the row meant. For example
     * "2.1.0\t210" is the Notes version and version code.
     */
    private void edit(String from, String to) throws Exception {
        Files.writeString(dataFile, Files.readString(dataFile).replace(from, to));
    }

    private void allowInstalls(boolean allowed) {
        // The shadow decides what canRequestPackageInstalls returns, and the bloc checks that
        // before queuing a download.
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(allowed);
    }

    private AppBlocState list() {
        // Throws ClassCastException if the state is not the list state.
        return (AppBlocState) bloc.state.getValue();
    }

    private AppInfo row(String packageName) {
        return AppBlocUtils.findPreferredApp(bloc, packageName);
    }

    private DialogState dialog() {
        return bloc.currentDialog();
    }

    private Object message() {
        // The latest message the bloc posted; tests compare it with resource strings.
        return bloc.errorState.getValue();
    }

    /**
     * The action queued the package's download: its row shows it downloading, or installing where
     * the catalogue's small download has already ended.
     */
    private void assertQueued(String packageName) {
        // tasks maps a package name to its work id, so an entry here means the tracker queued work
        // for that package.
        assertTrue(app.downloadTracker.tasks.containsKey(packageName));
        DownloadStatus status = row(packageName).status;
        // The status name is used as the failure message, so a failed check shows which status the
        // row had.
        assertTrue(status.toString(), status == DownloadStatus.DOWNLOADING || status == DownloadStatus.INSTALLING);
    }

    /**
     * Polls for up to 30 seconds, idling the main looper on every turn. It checks once more after
     * the deadline and fails the test if the condition still does not hold.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }
}
