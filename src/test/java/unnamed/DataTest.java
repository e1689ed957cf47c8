/*
 * Robolectric tests for the data layer. They cover AppRepository's refresh flow against a served
 * catalogue copy and a kept cache file, DownloadWorker run directly through
 * TestListenableWorkerBuilder, and DownloadTracker on a synchronous test WorkManager. They also
 * cover PreferencesManager and DebugLogManager. Java reaches the coroutine APIs through await,
 * which runs a block under runBlocking with a 20-second timeout. collect turns observe into the
 * full list of events, and apps requires that list to start with RefreshInProgress and end in
 * RefreshSucceeded.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.work.Configuration;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.futures.SettableFuture;
import androidx.work.testing.SynchronousExecutor;
import androidx.work.testing.TestListenableWorkerBuilder;
import androidx.work.testing.WorkManagerTestInitHelper;

import com.pelbetix.net.revancedmanager.ManagerApplication;
import com.pelbetix.net.revancedmanager.data.manager.DownloadWorker;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.TimeoutKt;
import kotlinx.coroutines.flow.FlowKt;
import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The catalogue, downloads, preferences and debug log (issues 8 and 10). */
@RunWith(RobolectricTestRunner.class)
public class DataTest {
    private ManagerApplication app;
    private CatalogueServer server;
    private Path dataFile;

    @Before
    public void setUp() throws Exception {
        app = (ManagerApplication) RuntimeEnvironment.getApplication();
        // Every test edits or stops its own copy and server, so these are made fresh for each
        // test.
        dataFile = TestSetup.catalogueCopy();
        server = TestSetup.serve(dataFile);
    }

    @After
    public void tearDown() throws Exception {
        // Downloads are ended first, while the server is still up, and only then is the data file
        // removed.
        TestSetup.endDownloads(app);
        server.stop();
        Files.deleteIfExists(dataFile);
    }

    @SuppressWarnings("unchecked")
    private static <T> T await(Function2 block) throws InterruptedException {
        // withTimeout cancels the block and throws once 20 seconds pass, so a flow that never
        // completes fails the test instead of hanging it. The result is cast unchecked to whatever
        // type the caller expects.
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> TimeoutKt.withTimeout(20_000L, block, cont));
    }

    private static List<RefreshEvent> collect(AppRepository repository, boolean forceRefresh) throws InterruptedException {
        // toList only returns once the flow completes. forceRefresh true fetches from the server,
        // while false lets observe answer from the kept cache.
        return await((scope, cont) -> FlowKt.toList(repository.appFlows.observe(forceRefresh), new ArrayList<RefreshEvent>(), (Continuation) cont));
    }

    @SuppressWarnings("unchecked")
    private static List<AppInfo> apps(List<RefreshEvent> events) {
        // assertSame works because RefreshInProgress is a single instance. The cast fails with
        // ClassCastException when the last event is a failure.
        assertSame(RefreshInProgress.INSTANCE, events.get(0));
        return (List<AppInfo>) ((RefreshSucceeded) events.get(events.size() - 1)).data;
    }

    private static AppInfo app(List<AppInfo> apps, String packageName) {
        // orElseThrow fails the test with NoSuchElementException when the list has no row for the
        // package.
        return apps.stream().filter(a -> a.packageName.equals(packageName)).findFirst().orElseThrow();
    }

    private byte[] served(String packageName, int versionCode) throws Exception {
        // Fetches the bytes the server sends for a package and version code, so the tests compare
        // against the real payload.
        try (InputStream in = new java.net.URL(server.baseUrl() + "/apk/" + packageName + "-" + versionCode + ".apk").openStream()) {
            return in.readAllBytes();
        }
    }

    private File downloads() {
        // The folder under the app's external files where the worker saves the apk and its partial
        // files.
        return new File(app.getExternalFilesDir(null), "downloads");
    }

    /** Runs one DownloadWorker attempt as WorkManager would, recording the progress it reports. */
    private ListenableWorker.Result runWorker(Downloader downloader, String packageName, String url, int attempt, List<Float> progress) throws Exception {
        // The factory hands over the given Downloader, and the attempt count lets a test choose
        // between the worker's early and late retry behaviour.
        DownloadWorker worker = TestListenableWorkerBuilder.from(app, DownloadWorker.class)
                .setWorkerFactory(factory(downloader))
                .setInputData(new Data.Builder().putString("package_name", packageName).putString("download_url", url).putString("app_name", "Notes").build())
                .setRunAttemptCount(attempt)
                .setProgressUpdater((context, id, data) -> {
                    // Every progress report is recorded, with -1 standing in when the data has no
                    // progress key. The future is completed at once, so the worker never waits on
                    // a report.
                    progress.add(data.getFloat("progress", -1f));
                    SettableFuture<Void> done = SettableFuture.create();
                    done.set(null);
                    return done;
                })
                .build();
        // get blocks until the worker returns its Result.
        return worker.startWork().get();
    }

    private static WorkerFactory factory(Downloader downloader) {
        // Ignores the class name it is given and always builds a DownloadWorker around the given
        // Downloader. That lets a test pass one with its own stall timeout.
        return new WorkerFactory() {
            @Override
            public ListenableWorker createWorker(Context context, String className, WorkerParameters parameters) {
                return new DownloadWorker(context, parameters, downloader);
            }
        };
    }

    @Test
    public void catalogueListsItsAppsWithTheirInstalledStatus() throws Exception {
        // Notes at 2.0.9 is behind the catalogue's 2.1.0, Weather matches 1.4.2, and Player is not
        // installed, so the three statuses differ.
        TestSetup.installPackage(app, "com.example.notes", 0, "2.0.9");
        TestSetup.installPackage(app, "com.example.weather", 0, "1.4.2");

        List<AppInfo> apps = apps(collect(app.appRepository, true));

        assertEquals(3, apps.size());
        AppInfo notes = app(apps, "com.example.notes");
        assertEquals("Notes", notes.title);
        assertEquals("Write and keep short notes", notes.description);
        assertEquals("2.1.0", notes.version);
        // The size comes from the served file's byte length, in KB with one decimal in the US
        // locale; 2048 bytes, for example, gives "2.0 KB".
        assertEquals(String.format(java.util.Locale.US, "%.1f KB", served("com.example.notes", 210).length / 1024.0), notes.size);
        assertEquals(DownloadStatus.UPDATE_AVAILABLE, notes.status);
        assertEquals("2.0.9", notes.installedVersion);
        assertEquals(DownloadStatus.UP_TO_DATE, app(apps, "com.example.weather").status);
        AppInfo player = app(apps, "com.example.player");
        assertEquals(DownloadStatus.NOT_INSTALLED, player.status);
        assertTrue(player.community);
        // The download url is the base url, then /apk/, then the package name, a hyphen and the
        // version code.
        assertEquals(server.baseUrl() + "/apk/com.example.player-301.apk", player.downloadUrl);
    }

    @Test
    public void refreshShowsAChangedCatalogueWhileTheFirstLoadUsesTheCache() throws Exception {
        // A forced load first, so the cache holds the three original rows.
        apps(collect(app.appRepository, true));
        Files.writeString(dataFile, Files.readString(dataFile).replace("1.4.2\t142", "1.5.0\t150")
                + "com.example.maps\tMaps\t1.0\t10\tExample Labs\tFind your way\t\tfalse\n");

        // A load that is not forced returns the cached rows and ignores the edited file. A forced
        // load then brings in the new Weather version and the appended Maps row.
        List<AppInfo> cached = apps(collect(app.appRepository, false));
        List<AppInfo> refreshed = apps(collect(app.appRepository, true));

        assertEquals("1.4.2", app(cached, "com.example.weather").version);
        assertEquals(3, cached.size());
        assertEquals("1.5.0", app(refreshed, "com.example.weather").version);
        assertEquals("Maps", app(refreshed, "com.example.maps").title);
    }

    @Test
    public void unreachableCatalogueIsReportedAsAFailure() throws Exception {
        // Stopping the server first makes the fetch fail. The last event then carries the prefixed
        // message and the cause.
        server.stop();
        List<RefreshEvent> events = collect(app.appRepository, true);
        RefreshFailed failed = (RefreshFailed) events.get(events.size() - 1);
        assertTrue(failed.message, failed.message.startsWith("Could not load the app list: "));
        assertNotNull(failed.cause);
    }

    @Test
    public void catalogueEntriesTakeTheirDefaultsFavouritesAndMutedPrompts() throws Exception {
        app.preferencesManager.saveFavorites(new java.util.HashSet<>(Arrays.asList("com.example.b")));
        // The muted list is written with spaces and blank entries, and only the trimmed, non-blank
        // name counts as muted.
        app.preferencesManager.putStringPreference("update_prompt_muted_apps", " com.example.a, ,");
        // A kept list with an entry of only a package name, one with nulls, an unknown key and a
        // relative url, and one without a package.
        Files.writeString(new File(app.getFilesDir(), "catalogue_cache.json").toPath(),
                "[{\"androidPackageName\":\"com.example.a\"},"
                        + "{\"androidPackageName\":\"com.example.b\",\"appName\":\"B\",\"website\":null,\"extra\":1,"
                        + "\"downloads\":[{\"arch\":\"mips\",\"url\":\"/apk/b.apk\",\"sizeBytes\":2048,\"patchVersion\":null}]},"
                        + "{\"appName\":\"No package\"}]");

        List<AppInfo> apps = apps(collect(app.appRepository, false));

        // The entry without a package is dropped. Entry a gets defaults for everything missing: an
        // empty title, no url, and false for favourite and community.
        assertEquals(2, apps.size());
        AppInfo a = apps.get(0);
        assertEquals("", a.title);
        assertEquals(null, a.downloadUrl);
        assertFalse(a.updatePromptEnabled);
        assertFalse(a.favorite);
        assertFalse(a.community);
        AppInfo b = apps.get(1);
        assertTrue(b.updatePromptEnabled);
        assertTrue(b.favorite);
        // sizeBytes 2048 becomes "2.0 KB". The relative url is made absolute, and the null fields
        // and the unknown key do not stop the entry from loading.
        assertEquals("2.0 KB", b.size);
        assertEquals("http://127.0.0.1:18080/apk/b.apk", b.downloadUrl);
    }

    @Test
    public void downloadWorkerSavesTheApkIntoDownloadsWithProgress() throws Exception {
        String url = server.baseUrl() + "/apk/com.example.notes-210.apk";
        List<Float> progress = new CopyOnWriteArrayList<>();

        ListenableWorker.Result result = runWorker(app.downloader, "com.example.notes", url, 0, progress);

        File apk = new File(downloads(), "com.example.notes.apk");
        // Success carries the saved path under file_path, and the file holds exactly the served
        // bytes.
        assertEquals(ListenableWorker.Result.success(new Data.Builder().putString("file_path", apk.getAbsolutePath()).build()), result);
        assertArrayEquals(served("com.example.notes", 210), Files.readAllBytes(apk.toPath()));
        assertFalse(progress.isEmpty());
        assertEquals(1.0f, progress.get(progress.size() - 1), 0f);
        // Once the download completes, neither the partial file nor its meta file is left behind.
        assertFalse(new File(downloads(), "com.example.notes.apk.part").exists());
        assertFalse(new File(downloads(), "com.example.notes.apk.part.meta").exists());
    }

    @Test
    public void interruptedDownloadResumesFromThePartialFile() throws Exception {
        String url = server.baseUrl() + "/apk/com.example.notes-210.apk";
        byte[] apk = served("com.example.notes", 210);
        downloads().mkdirs();
        // The first 100 bytes on disk are zeros: a resumed transfer keeps them, a restarted one would not.
        Files.write(new File(downloads(), "com.example.notes.apk.part").toPath(), new byte[100]);
        // The meta records the url, a quoted validator and the full length, matching what the
        // server reports for this file, so the server answers with only the missing part.
        new PartialDownload(new File(downloads(), "com.example.notes.apk.part"), new File(downloads(), "com.example.notes.apk.part.meta"))
                .save(url, "\"com.example.notes-210.apk-" + apk.length + "\"", apk.length);

        // An attempt count of 1 marks this run as a retry of an earlier attempt.
        ListenableWorker.Result result = runWorker(app.downloader, "com.example.notes", url, 1, new ArrayList<>());

        assertTrue(result instanceof ListenableWorker.Result.Success);
        byte[] expected = apk.clone();
        // The expected bytes are the served apk with its first 100 bytes set to zero. That can
        // only match if the worker appended to the partial file rather than fetching everything
        // again.
        Arrays.fill(expected, 0, 100, (byte) 0);
        assertArrayEquals(expected, Files.readAllBytes(new File(downloads(), "com.example.notes.apk").toPath()));
    }

    @Test
    public void partialFileThatCannotResumeIsRestarted() throws Exception {
        String url = server.baseUrl() + "/apk/com.example.notes-210.apk";
        byte[] apk = served("com.example.notes", 210);
        File part = new File(downloads(), "com.example.notes.apk.part");
        File meta = new File(downloads(), "com.example.notes.apk.part.meta");
        downloads().mkdirs();

        // Saved for another url: discarded before the request, so the whole file comes.
        Files.write(part.toPath(), new byte[100]);
        // Meta saved for another url makes the worker discard the partial data, so the full,
        // correct file arrives.
        new PartialDownload(part, meta).save("http://127.0.0.1:18080/apk/old.apk", null, apk.length);
        assertTrue(runWorker(app.downloader, "com.example.notes", url, 0, new ArrayList<>()) instanceof ListenableWorker.Result.Success);
        assertArrayEquals(apk, Files.readAllBytes(new File(downloads(), "com.example.notes.apk").toPath()));

        // Longer than the file: the server answers 416, the partial data is dropped and the work retried.
        Files.write(part.toPath(), new byte[apk.length + 10]);
        // A partial file longer than the whole apk asks the server for a range past the end. The
        // worker answers with retry and deletes both the partial file and its meta, so the next
        // attempt starts clean.
        new PartialDownload(part, meta).save(url, null, apk.length + 10);
        assertEquals(ListenableWorker.Result.retry(), runWorker(app.downloader, "com.example.notes", url, 0, new ArrayList<>()));
        assertFalse(part.exists());
        assertFalse(meta.exists());
    }

    @Test
    public void missingFileIsRetriedThenReportedAsFailure() throws Exception {
        String url = server.baseUrl() + "/apk/com.example.gone-1.apk";
        // A first attempt that gets 404 asks for a retry.
        assertEquals(ListenableWorker.Result.retry(), runWorker(app.downloader, "com.example.gone", url, 0, new ArrayList<>()));
        // By the run with attempt count 2, the same 404 is a failure with the HTTP code in error.
        ListenableWorker.Result last = runWorker(app.downloader, "com.example.gone", url, 2, new ArrayList<>());
        assertEquals(ListenableWorker.Result.failure(new Data.Builder().putString("error", "HTTP error 404").build()), last);
    }

    @Test
    public void stalledTransferIsAbortedAndKeptForResume() throws Exception {
        // Port 0 picks a free loopback port, and a backlog of 1 is enough for the single request.
        try (ServerSocket stalling = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            Thread serverThread = new Thread(() -> {
                try (Socket socket = stalling.accept()) {
                    socket.getInputStream().read(new byte[4096]);
                    OutputStream out = socket.getOutputStream();
                    // Promises 1000 bytes but sends 10 and then goes silent for 10 seconds.
                    out.write("HTTP/1.1 200 OK\r\nContent-Length: 1000\r\n\r\n0123456789".getBytes(StandardCharsets.US_ASCII));
                    out.flush();
                    Thread.sleep(10_000L);
                } catch (Exception ignored) {
                }
            });
            // A daemon thread, so the sleeping server never keeps the test JVM alive.
            serverThread.setDaemon(true);
            serverThread.start();
            String url = "http://127.0.0.1:" + stalling.getLocalPort() + "/apk/slow.apk";

            long started = System.currentTimeMillis();
            // A Downloader with a 1.5-second limit gives up on the silent transfer well before the
            // server sends anything more.
            ListenableWorker.Result result = runWorker(new Downloader(new OkHttpClient(), 1_500L), "com.example.slow", url, 0, new ArrayList<>());

            assertEquals(ListenableWorker.Result.retry(), result);
            // Finishing in under 9 seconds shows the wait was cut short, since the server would
            // not close the socket for 10 seconds.
            assertTrue(System.currentTimeMillis() - started < 9_000L);
            // The 10 bytes that did arrive are kept in the partial file for a later resume.
            assertEquals(10L, new File(downloads(), "com.example.slow.apk.part").length());
        }
    }

    private static DownloadUpdate awaitUpdate(DownloadTracker tracker, String packageName, WorkInfo.State state) throws InterruptedException {
        // Every emission of downloadEvents is a full list of updates. This waits for the first
        // list that has the package in the given state and then picks that update out.
        List<DownloadUpdate> updates = await((scope, cont) -> FlowKt.first(tracker.downloadEvents,
                (list, c) -> ((List<DownloadUpdate>) list).stream().anyMatch(u -> u.packageName.equals(packageName) && u.state == state), (Continuation) cont));
        return updates.stream().filter(u -> u.packageName.equals(packageName) && u.state == state).findFirst().orElseThrow();
    }

    @Test
    public void trackerQueuesTheWorkerReportsItsEndAndCancels() throws Exception {
        // SynchronousExecutor runs queued work without a background pool, and the factory injects
        // the application's Downloader.
        WorkManagerTestInitHelper.initializeTestWorkManager(app, new Configuration.Builder()
                .setExecutor(new SynchronousExecutor())
                .setWorkerFactory(factory(app.downloader))
                .build());
        DownloadTracker tracker = new DownloadTracker(app);

        List<AppInfo> apps = apps(collect(app.appRepository, true));
        tracker.enqueue(app(apps, "com.example.weather"));
        DownloadUpdate done = awaitUpdate(tracker, "com.example.weather", WorkInfo.State.SUCCEEDED);

        assertEquals("official", done.title);
        assertEquals(1f, done.progress, 0f);
        // The update's filePath points at the saved apk, whose bytes match what the server sends.
        assertArrayEquals(served("com.example.weather", 142), Files.readAllBytes(new File(done.filePath).toPath()));

        // With the stand-in stopped the work cannot finish before it is cancelled.
        server.stop();
        tracker.enqueue(app(apps, "com.example.notes"));
        // With the server down, the Notes work is seen in ENQUEUED.
        awaitUpdate(tracker, "com.example.notes", WorkInfo.State.ENQUEUED);
        // Cancels the work by its unique name, "download_" followed by the package name.
        tracker.workManager.cancelUniqueWork("download_com.example.notes");
        DownloadUpdate cancelled = awaitUpdate(tracker, "com.example.notes", WorkInfo.State.CANCELLED);
        // The cancelled update carries the same work id that the tracker recorded in tasks.
        assertEquals(tracker.tasks.get("com.example.notes"), cancelled.workId);
    }

    @Test
    public void settingsAreSavedReadBackAndFallBackToDefaults() {
        PreferencesManager preferences = app.preferencesManager;
        // With nothing saved yet, the defaults are a dark theme, English and debug off, with every
        // other switch on.
        AppConfig defaults = preferences.getAppConfig();
        assertEquals(ThemeMode.DARK, defaults.themeMode);
        assertEquals(Language.ENGLISH, defaults.language);
        assertFalse(defaults.debugMode);
        assertTrue(defaults.compactMode && defaults.autoDeleteApk && defaults.autoUpdateCheck && defaults.showUpdatePrompt && defaults.showCommunityApps && defaults.patchUpdates);

        preferences.saveAppConfig(new AppConfig(ThemeMode.LIGHT, Language.GERMAN, false, true, false, false, false, false, false));

        // A new PreferencesManager reads back what was saved, so the values are kept in the
        // preferences file rather than in the first instance.
        AppConfig saved = new PreferencesManager(app).getAppConfig();
        assertEquals(ThemeMode.LIGHT, saved.themeMode);
        assertEquals(Language.GERMAN, saved.language);
        assertTrue(saved.debugMode);
        assertFalse(saved.compactMode || saved.autoDeleteApk || saved.autoUpdateCheck || saved.showUpdatePrompt || saved.showCommunityApps || saved.patchUpdates);
        // MainActivity reads the same file for the theme and the locale.
        SharedPreferences file = app.getSharedPreferences("PelbeTixManagerPreferences", Context.MODE_PRIVATE);
        // The theme is stored by its enum name and the language by its code, "de" for German.
        assertEquals("LIGHT", file.getString("theme_mode", null));
        assertEquals("de", file.getString("language", null));

        // Values that match no theme or language fall back to the defaults instead of failing.
        file.edit().putString("theme_mode", "PURPLE").putString("language", "xx").commit();
        AppConfig fallback = preferences.getAppConfig();
        assertEquals(ThemeMode.DARK, fallback.themeMode);
        assertEquals(Language.ENGLISH, fallback.language);
        // Splitting on commas trims each entry and drops the blank ones.
        assertEquals(new java.util.HashSet<>(Arrays.asList("a", "b")), PreferencesManager.parseCommaSeparated(" a, ,b,"));
    }

    private static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        // Polls at most 500 times, about 5 seconds of sleeping plus the looper's idle time, and
        // then checks once more.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(android.os.Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    private static String text(File file) {
        try {
            // A missing file reads as empty, so a poll can start before the file exists. The
            // IOException is rethrown unchecked because the polling lambdas cannot throw checked
            // exceptions.
            return file.exists() ? Files.readString(file.toPath()) : "";
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    @Test
    public void debugModeCapturesTheAppLogUntilTurnedOff() throws Exception {
        AppBloc bloc = new AppBloc(app, app.appRepository, app.downloadTracker, app.packageManagerHelper, app.preferencesManager,
                app.appLogger, app.resourceManager, app.packageInstallerHelper, app.packageReceiver, app.debugLogManager);
        try {
            DebugLogManager logs = app.debugLogManager;
            File today = logs.getTodayLogFile();
            // Debug mode on, the fourth AppConfig argument, starts a job that copies the app's log
            // into today's file.
            bloc.handleAction(new SaveSettingsAction(new AppConfig(ThemeMode.DARK, Language.ENGLISH, true, true, true, true, true, true, true)));
            // Taken right after enabling, so the test can later wait for this exact job to end.
            kotlinx.coroutines.Job capture = logs.captureJob;
            // logcat follows the log from the moment it starts: log until a line comes through.
            waitFor(() -> {
                android.util.Log.i("DataTest", "captured line");
                return text(today).contains("captured line");
            });
            // The file starts with a session header, written before any captured line.
            assertTrue(text(today).startsWith("==== session start "));

            // The same settings with debug off end the capture job.
            bloc.handleAction(new SaveSettingsAction(new AppConfig(ThemeMode.DARK, Language.ENGLISH, true, false, true, true, true, true, true)));
            waitFor(capture::isCompleted);
            android.util.Log.i("DataTest", "line after capture");
            // Gives a capture that was still running time to write the line; the line must not
            // appear.
            Thread.sleep(500);

            assertFalse(text(today).contains("line after capture"));
            // Today's file is the only debug log listed.
            assertEquals(List.of(today), logs.listLogFiles());
        } finally {
            // The bloc is built inside this test, so the test clears it even when a check fails.
            TestSetup.clear(bloc);
        }
    }

    @Test
    public void debugLogsAreWrittenDailyListedNewestFirstAndPruned() throws Exception {
        DebugLogManager logs = app.debugLogManager;
        File dir = logs.getLogDirectory();
        dir.mkdirs();
        long now = System.currentTimeMillis();
        File old = new File(dir, "debug_2000-01-01.log");
        File recent = new File(dir, "debug_2000-01-02.log");
        File other = new File(dir, "notes.txt");
        for (File f : new File[]{old, recent, other}) {
            Files.writeString(f.toPath(), "x");
        }
        // One log is 8 days old and another 1 day old, which places them on either side of the
        // pruning age.
        old.setLastModified(now - 8L * 24 * 3600 * 1000);
        recent.setLastModified(now - 24L * 3600 * 1000);
        // Opens today's file in append mode and writes only the session header.
        try (BufferedWriter writer = new BufferedWriter(new FileWriter(logs.getTodayLogFile(), true))) {
            logs.writeSessionHeader(writer);
        }

        logs.deleteOldLogs();

        // Only the 8-day-old log is deleted. The file with a non-matching name is not listed, and
        // the rest are listed newest first, today's file ahead of the 1-day-old one.
        assertFalse(old.exists());
        assertEquals(List.of(logs.getTodayLogFile(), recent), logs.listLogFiles());
        assertEquals("debug_" + DebugLogManager.formatToday() + ".log", logs.getTodayLogFile().getName());
        List<String> header = Files.readAllLines(logs.getTodayLogFile().toPath());
        assertTrue(header.get(0).startsWith("==== session start "));
        // The header's first line opens the session, the second starts with the app's package
        // name, and a bare ==== line closes it.
        assertTrue(header.get(1).startsWith("app: " + app.getPackageName() + " "));
        assertEquals("====", header.get(header.size() - 1));
    }
}
