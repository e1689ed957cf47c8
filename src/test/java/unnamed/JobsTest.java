/*
 * Exercises AppBloc's background jobs against a local server that rereads a temporary copy of the
 * catalogue on each request. serve edits that file so the next request sees new versions, and
 * deleting it makes loads fail. Tests cover cached and network loads, refresh on return, failed
 * loads, download updates and uninstall results. Other tests call ResumableJob and
 * TaskContinuation directly with a case byte and check what invoke returns. Each test builds its
 * own bloc after setUp starts the server; tearDown clears that bloc if one was made, stops the
 * server and deletes the file.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.work.WorkInfo;

import com.pelbetix.net.revancedmanager.ManagerApplication;
import com.pelbetix.net.revancedmanager.R;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.Arrays;
import java.util.UUID;
import java.util.concurrent.CancellationException;
import java.util.function.BooleanSupplier;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** AppBloc's coroutine jobs: ResumableJob's stages and the bodies it launches (issues 3 and 6). */
@RunWith(RobolectricTestRunner.class)
public class JobsTest {
    private ManagerApplication app;
    private CatalogueServer server;
    private Path dataFile;
    /**
     * The in-memory text that serve edits, so successive replacements build on each other.
     */
    private String catalogue;
    private AppBloc bloc;

    @Before
    public void setUp() throws Exception {
        app = (ManagerApplication) RuntimeEnvironment.getApplication();
        dataFile = TestSetup.catalogueCopy();
        catalogue = Files.readString(dataFile);
        server = TestSetup.serve(dataFile);
    }

    @After
    public void tearDown() throws Exception {
        if (bloc != null) {
            TestSetup.clear(bloc);
        }
        server.stop();
        Files.deleteIfExists(dataFile);
    }

    private AppBloc newBloc() {
        return new AppBloc(app, app.appRepository, app.downloadTracker, app.packageManagerHelper, app.preferencesManager,
                app.appLogger, app.resourceManager, app.packageInstallerHelper, app.packageReceiver, app.debugLogManager);
    }

    /**
     * Up to 500 rounds of idling and 10 ms sleeps, about 5 s. It does not fail early: the last
     * assertTrue reports a condition never reached.
     */
    private void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    private AppBloc loadedBloc() throws InterruptedException {
        AppBloc loaded = newBloc();
        // Returns only once the network load has marked the list loaded; a cached list alone
        // leaves appsLoaded false.
        waitFor(() -> loaded.appsLoaded);
        return loaded;
    }

    private static AppInfo app(AppBloc bloc, String packageName) {
        for (Object app : ((AppBlocState) bloc.state.getValue()).apps) {
            if (((AppInfo) app).packageName.equals(packageName)) {
                return (AppInfo) app;
            }
        }
        // Null when the package is not in the current list.
        return null;
    }

    /** Replaces a version in the served catalogue (the server reads it on each request). */
    private void serve(String from, String to) throws Exception {
        catalogue = catalogue.replace(from, to);
        // Written to a temporary file and moved into place in one step, so the server never reads
        // a half-written catalogue.
        Path next = Files.createTempFile("catalogue", ".tsv");
        Files.writeString(next, catalogue);
        Files.move(next, dataFile, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
    }

    private Object message() {
        return bloc.errorState.getValue();
    }

    @Test
    public void cachedListThenNetworkList() throws Exception {
        // No cache yet: the cached load falls back to the network load, which marks the list loaded.
        AppBloc first = loadedBloc();
        assertEquals("2.1.0", app(first, "com.example.notes").version);
        // Stops the first bloc's jobs before the next phase; the cache it wrote remains for the
        // next bloc.
        TestSetup.clear(first);

        // Catalogue unreachable: the cached list is shown and the failed refresh keeps it.
        Files.delete(dataFile);
        bloc = newBloc();
        // The failed refresh leaves no message and no state change, so its log line is the only
        // sign it ran.
        waitFor(() -> ShadowLog.getLogsForTag("AppBloc").stream().anyMatch(log -> log.msg.startsWith("Background refresh failed")));
        assertEquals("2.1.0", app(bloc, "com.example.notes").version);
        assertFalse(bloc.appsLoaded);
        assertNull(message());
        TestSetup.clear(bloc);

        // Two apps changed: the cached list is replaced by the network one, with the count.
        serve("2.1.0\t210", "2.2.0\t220");
        serve("1.4.2\t142", "1.5.0\t150");
        bloc = newBloc();
        waitFor(() -> bloc.appsLoaded);
        assertEquals("2.2.0", app(bloc, "com.example.notes").version);
        assertEquals("1.5.0", app(bloc, "com.example.weather").version);
        assertEquals(app.getString(R.string.apps_updated, 2), message());
    }

    @Test
    public void returningToTheAppRefreshesOneChangeWithoutMessage() throws Exception {
        bloc = loadedBloc();
        // Clears the load's message so the later assertNull tests only the refresh.
        bloc.errorState.setValue(null);
        serve("3.0.1\t301", "3.1.0\t310");
        // A null owner is passed; stop then start stands for leaving the app and returning to it.
        bloc.onStop(null);
        bloc.onStart(null);
        waitFor(() -> "3.1.0".equals(app(bloc, "com.example.player").version));
        assertNull(message());
    }

    @Test
    public void failedFirstLoadShowsTheError() throws Exception {
        // No cache from an earlier test and no catalogue, so the first load has nothing to show
        // but the error.
        Files.delete(dataFile);
        bloc = newBloc();
        waitFor(() -> bloc.state.getValue() instanceof ErrorState);
        assertFalse(bloc.appsLoaded);
    }

    @Test
    public void failedPullToRefreshKeepsTheListAndItsSearch() throws Exception {
        bloc = loadedBloc();
        bloc.errorState.setValue(null);
        // Actions sent to the bloc's event channel are handled like direct ones.
        ComposeEffects.trySignal(bloc.events, new SearchAction("weather"));
        waitFor(() -> "weather".equals(((AppBlocState) bloc.state.getValue()).searchQuery));
        Files.delete(dataFile);
        // The catalogue is already gone, so this refresh fails while the list and search are in
        // place.
        bloc.handleAction(PullToRefreshAction.INSTANCE);
        waitFor(() -> message() != null);
        AppBlocState state = (AppBlocState) bloc.state.getValue();
        assertFalse(state.refreshing);
        assertEquals("weather", state.searchQuery);
        // All three catalogue entries survive the failed refresh.
        assertEquals(3, state.apps.size());
    }

    @Test
    public void downloadUpdatesSetProgressAndReportFailuresOnce() throws Exception {
        bloc = loadedBloc();
        // Invoked directly on the test thread; the asserts right after each invoke show its
        // effects are applied before it returns.
        ResumableJob downloads = new ResumableJob(bloc, null, (byte) 9);
        UUID work = UUID.randomUUID();
        String pkg = "com.example.notes";
        downloads.invoke(Arrays.asList(new DownloadUpdate(work, pkg, "official", WorkInfo.State.RUNNING, 0.5f, null, null)), null);
        assertEquals(DownloadStatus.DOWNLOADING, app(bloc, pkg).status);
        assertEquals(0.5f, app(bloc, pkg).progress, 0f);

        // Marks the download as one the user asked for; the failure report removes the mark.
        app.downloadTracker.requestedByUser.add(pkg);
        downloads.invoke(Arrays.asList(new DownloadUpdate(work, pkg, "official", WorkInfo.State.FAILED, 0f, null, "write failed: No space left on device")), null);
        assertEquals(app.getString(R.string.download_failed_storage), message());
        assertEquals(DownloadStatus.NOT_INSTALLED, app(bloc, pkg).status);
        assertEquals(0f, app(bloc, pkg).progress, 0f);
        assertFalse(app.downloadTracker.requestedByUser.contains(pkg));

        // A replayed failure of the same work only resets the row.
        bloc.errorState.setValue(null);
        // Same work id as the failure just reported, so no second message.
        downloads.invoke(Arrays.asList(new DownloadUpdate(work, pkg, "official", WorkInfo.State.FAILED, 0f, null, "No space")), null);
        assertNull(message());

        // The memory check wins over "space"; no message at all reads as an unknown error.
        downloads.invoke(Arrays.asList(new DownloadUpdate(UUID.randomUUID(), pkg, "official", WorkInfo.State.FAILED, 0f, null, "OutOfMemoryError while reserving space")), null);
        assertEquals(app.getString(R.string.download_failed_memory), message());
        downloads.invoke(Arrays.asList(new DownloadUpdate(UUID.randomUUID(), pkg, "official", WorkInfo.State.FAILED, 0f, null, null)), null);
        assertEquals(app.getString(R.string.download_failed, "Unknown error"), message());

        // A completed download without its file is reported only when the user asked for it.
        bloc.errorState.setValue(null);
        // The file path does not exist and the user did not ask for this download, so nothing is
        // reported.
        downloads.invoke(Arrays.asList(new DownloadUpdate(UUID.randomUUID(), pkg, "official", WorkInfo.State.SUCCEEDED, 1f, "/nonexistent/notes.apk", null)), null);
        assertNull(message());
        app.downloadTracker.requestedByUser.add(pkg);
        downloads.invoke(Arrays.asList(new DownloadUpdate(UUID.randomUUID(), pkg, "official", WorkInfo.State.SUCCEEDED, 1f, "/nonexistent/notes.apk", null)), null);
        assertEquals(app.getString(R.string.download_file_missing), message());
    }

    @Test
    public void uninstallResultsAndTheReturnFromTheSystemUninstaller() throws Exception {
        bloc = loadedBloc();
        PackageInstallerHelper installer = app.packageInstallerHelper;
        // Results emitted on the helper's flow reach the bloc like real ones; the message text is
        // shown inside the failure message.
        installer.uninstallResults.tryEmit(new UninstallFailed("com.example.notes", 5, "blocked by policy"));
        waitFor(() -> app.getString(R.string.uninstallation_failed, "blocked by policy").equals(message()));
        installer.uninstallResults.tryEmit(new UninstallCancelled("com.example.notes"));
        waitFor(() -> app.getString(R.string.uninstallation_cancelled).equals(message()));

        // Both packages wait in the system uninstaller; on resume the one still installed counts as
        // cancelled and the one gone as uninstalled.
        TestSetup.installPackage(app, "com.example.notes", 0, "2.1.0");
        installer.uninstallResults.tryEmit(new UninstallHandedOff("com.example.notes"));
        installer.uninstallResults.tryEmit(new UninstallHandedOff("com.example.weather"));
        waitFor(() -> bloc.pendingConfirmations.size() == 2);
        bloc.errorState.setValue(null);
        bloc.onResume(null);
        // Advances the main looper's clock by 1.6 s, so work the resume posted with a delay gets
        // to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        waitFor(() -> bloc.pendingConfirmations.isEmpty());
        assertEquals(DownloadStatus.NOT_INSTALLED, app(bloc, "com.example.weather").status);
        assertEquals(DownloadStatus.UP_TO_DATE, app(bloc, "com.example.notes").status);
        assertEquals(app.getString(R.string.uninstallation_completed), message());
    }

    @Test
    public void uninstallForReinstallThatCannotStartIsUndone() throws Exception {
        bloc = loadedBloc();
        // Weather is not installed, so the uninstall cannot start; the reinstall record is dropped
        // and the row stays NOT_INSTALLED.
        bloc.handleAction(new AppUninstallAction("com.example.weather", "1.4.2"));
        waitFor(() -> app.getString(R.string.failed_start_uninstallation).equals(message()));
        assertFalse(bloc.pendingUninstalls.containsKey("com.example.weather"));
        assertEquals(DownloadStatus.NOT_INSTALLED, app(bloc, "com.example.weather").status);
    }

    @Test
    public void blockingBodiesReturnTheBlockValueOrStopOnCancel() throws Exception {
        // A scope with a plain parent Job, shared by the case 6 and case 1 runs.
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(JobKt.Job(null));
        // Case 6 runs a suspend block to its end on this thread: a suspending one through the wait.
        Function2 done = (receiver, completion) -> "done";
        assertEquals("done", new TaskContinuation(done, null, (byte) 6).invoke(scope, null));
        // delay suspends, so invoke must wait for the resume and then returns Unit.
        Function2 delayed = (receiver, completion) -> DelayKt.delay(50L, (Continuation) completion);
        assertEquals(Unit.INSTANCE, new TaskContinuation(delayed, null, (byte) 6).invoke(scope, null));

        // Case 3 interrupts its blocking call when the job is cancelled, and clears the interrupt.
        Job job = JobKt.Job(null);
        BlockingTask sleeper = () -> {
            Thread.sleep(10_000L);
            return "late";
        };
        // Cancels the job after 100 ms, while the task is still in its 10 s sleep.
        new Thread(() -> {
            try {
                Thread.sleep(100L);
            } catch (InterruptedException ignored) {
            }
            job.cancel(null);
        }).start();
        try {
            new TaskContinuation(sleeper, null, (byte) 3).invoke(CoroutineScopeKt.CoroutineScope(job), null);
            fail();
        } catch (CancellationException e) {
            assertTrue(e.getCause() instanceof InterruptedException);
        }
        // Thread.interrupted reads and clears the flag; false shows case 3 already cleared it.
        assertFalse(Thread.interrupted());

        // Case 1 runs a single-flight task: a new run takes the slot and cancels the previous run.
        TaskHolder holder = new TaskHolder((receiver, completion) -> DelayKt.delay(10_000L, (Continuation) completion));
        assertEquals(Boolean.TRUE, new TaskContinuation(holder, null, (byte) 1).invoke(scope, null));
        Job firstRun = (Job) holder.jobRef.get();
        assertEquals(Boolean.TRUE, new TaskContinuation(holder, null, (byte) 1).invoke(scope, null));
        // The first run is cancelled once the second takes the slot, and the second stays active.
        waitFor(firstRun::isCancelled);
        assertTrue(((Job) holder.jobRef.get()).isActive());
    }
}
