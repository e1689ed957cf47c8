/*
 * Drives the app's install, uninstall and launch flows under Robolectric, with the test acting as
 * the system side. setUp gives each test a bloc whose list holds one NOT_INSTALLED row for PKG at
 * version 1.5. Tests then queue APKs built by aapt, answer the committed session's result
 * PendingIntent or the last uninstall status receiver, and change the shadow package manager and
 * send package broadcasts. settle and await pump the main looper with short sleeps, so background
 * work and the main-thread posts it makes both progress. Assertions read the row, the dialog and
 * the message straight from the bloc's state.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInstaller;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;

import com.pelbetix.net.revancedmanager.ManagerApplication;
import com.pelbetix.net.revancedmanager.R;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import androidx.work.testing.WorkManagerTestInitHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Install, uninstall and open through AppBloc, PackageInstallRunner, PackageInstallerHelper and
 * AppManager. The test plays the system: it answers the installer's status PendingIntents, puts
 * packages into Robolectric's package manager and sends the package broadcasts.
 */
@RunWith(RobolectricTestRunner.class)
public class InstallTest {
    /**
     * The only package in the bloc's list after setUp; row(), startInstall and sendUninstallStatus
     * all look up this name.
     */
    private static final String PKG = "com.example.demo";

    private ManagerApplication app;
    private AppBloc bloc;
    private PackageInstaller installer;

    @Before
    public void setUp() {
        app = (ManagerApplication) RuntimeEnvironment.getApplication();
        installer = app.getPackageManager().getPackageInstaller();
        // Makes the shadow package manager answer true when asked whether this app may request
        // package installs.
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
        // WorkManager outlives a test's application: each test gets its own.
        WorkManagerTestInitHelper.initializeTestWorkManager(app, app.getWorkManagerConfiguration());
        // A new tracker for each test, built after the test WorkManager exists, so its tasks start
        // empty.
        app.downloadTracker = new DownloadTracker(app);
        // The bloc starts its catalogue load on construction, so it must be waited on before its
        // state is replaced.
        bloc = new AppBloc(app, app.appRepository, app.downloadTracker, app.packageManagerHelper, app.preferencesManager,
                app.appLogger, app.resourceManager, app.packageInstallerHelper, app.packageReceiver, app.debugLogManager);
        // The catalogue is not served here: once its load has failed, the list holds one app.
        await(() -> !(bloc.state.getValue() instanceof LoadingState));
        // Replaces the whole state with a single row at catalogue version 1.5, so every test
        // starts from the same row whatever the failed load left behind.
        bloc.state.setValue(new AppBlocState(Collections.singletonList(row(PKG, "1.5")), FilterOption.ALL, SortOption.NAME, new AppConfig(511)));
    }

    @After
    public void tearDown() throws Exception {
        TestSetup.clear(bloc);
        TestSetup.endDownloads(app);
    }

    @Test
    public void finishedDownloadInstallsThroughSession() throws Exception {
        int session = startInstall(apk(PKG, 5, "1.5"));
        assertEquals(DownloadStatus.INSTALLING, row().status);

        // The package is installed before success is reported, so the row refresh that success
        // triggers finds 1.5 installed and matches the row's version.
        TestSetup.installPackage(app, PKG, 5, "1.5");
        sendInstallStatus(session, PackageInstaller.STATUS_SUCCESS, null, null);

        await(() -> row().status == DownloadStatus.UP_TO_DATE);
        assertEquals("1.5", app.packageManagerHelper.getVersionName(PKG));
        assertTrue(bloc.busyPackages.isEmpty());
        // The package's session id is removed once its session reports a final result.
        assertFalse(app.packageInstallerHelper.sessionIds.containsKey(PKG));
    }

    @Test
    public void preflightBlocksOtherPackageAndDowngrade() throws Exception {
        // The APK's manifest names a different package than the row's, so it is refused before any
        // session is opened, as the empty session list shows.
        AppBlocOps.queueInstall(bloc, PKG, apk("com.example.other", 5, "1.5").getPath(), "Demo");
        await(() -> dialog() != null);
        assertEquals(app.getString(R.string.installation_failed_title), dialog().title);
        assertEquals(app.getString(R.string.install_wrong_package_message, "Demo", "com.example.other"), dialog().message);
        assertTrue(installer.getMySessions().isEmpty());
        bloc.dismissDialog();

        // Installed versionCode 9 against the APK's 5 is a downgrade, so it is refused the same
        // way and the row keeps the installed state.
        TestSetup.installPackage(app, PKG, 9, "1.9");
        AppBlocOps.queueInstall(bloc, PKG, apk(PKG, 5, "1.5").getPath(), "Demo");
        await(() -> dialog() != null);
        assertEquals(app.getString(R.string.install_blocked_downgrade_message, "Demo"), dialog().message);
        assertTrue(installer.getMySessions().isEmpty());
        assertEquals(DownloadStatus.UP_TO_DATE, row().status);
    }

    @Test
    public void pendingConfirmationIsShownAndCanBeCancelled() throws Exception {
        int session = startInstall(apk(PKG, 5, "1.5"));
        // Sent in EXTRA_INTENT as the system does; the app is expected to start it as the
        // confirmation screen.
        Intent confirm = new Intent("android.content.pm.action.CONFIRM_INSTALL");
        sendInstallStatus(session, PackageInstaller.STATUS_PENDING_USER_ACTION, null, confirm);

        await(() -> app.getString(R.string.installation_pending_user_action).equals(bloc.errorState.getValue()));
        assertEquals(confirm.getAction(), shadowOf(app).getNextStartedActivity().getAction());

        // Cancelling abandons the open session and returns the row and the busy set to their idle
        // state.
        bloc.handleAction(new CancelInstallationAction(PKG));
        await(() -> row().status == DownloadStatus.NOT_INSTALLED && bloc.busyPackages.isEmpty());
        assertTrue(installer.getMySessions().isEmpty());
    }

    @Test
    public void refusedSilentInstallIsRetriedThenReportedFailed() throws Exception {
        int session = startInstall(apk(PKG, 5, "1.5"));
        // A plain failure of the first session counts as a refused silent install rather than a
        // final one.
        sendInstallStatus(session, PackageInstaller.STATUS_FAILURE, null, null);

        // The silent session was refused: a second session is committed, and its failure is final.
        await(() -> sessionOf(PKG) != null && sessionOf(PKG) != session && resultCallback(sessionOf(PKG)) != null);
        // sessionOf is read again because the retry stored a new session id for the package.
        sendInstallStatus(sessionOf(PKG), PackageInstaller.STATUS_FAILURE_STORAGE, "INSTALL_FAILED_INSUFFICIENT_STORAGE", null);

        // The failure message embeds the status message text verbatim.
        String message = app.getString(R.string.installation_failed, "INSTALL_FAILED_INSUFFICIENT_STORAGE");
        await(() -> message.equals(bloc.errorState.getValue()) && bloc.busyPackages.isEmpty());
        assertEquals(DownloadStatus.NOT_INSTALLED, row().status);
    }

    @Test
    public void uninstallConfirmedCancelledAndFailed() {
        TestSetup.installPackage(app, PKG, 5, "1.5");
        // With the package installed, this action starts an uninstall. Three rounds follow:
        // aborted means cancelled, failure reports its message, and success completes.
        bloc.handleAction(new UpdateAction(PKG, false));
        await(() -> app.getString(R.string.uninstallation_started).equals(bloc.errorState.getValue()));
        assertEquals(DownloadStatus.UNINSTALLING, row().status);
        sendUninstallStatus(PackageInstaller.STATUS_FAILURE_ABORTED, null);
        await(() -> app.getString(R.string.uninstallation_cancelled).equals(bloc.errorState.getValue()));
        assertEquals(DownloadStatus.UP_TO_DATE, row().status);

        bloc.handleAction(new UpdateAction(PKG, false));
        await(() -> app.getString(R.string.uninstallation_started).equals(bloc.errorState.getValue()));
        sendUninstallStatus(PackageInstaller.STATUS_FAILURE, "DELETE_FAILED_INTERNAL_ERROR");
        await(() -> app.getString(R.string.uninstallation_failed, "DELETE_FAILED_INTERNAL_ERROR").equals(bloc.errorState.getValue()));
        assertEquals(DownloadStatus.UP_TO_DATE, row().status);

        bloc.handleAction(new UpdateAction(PKG, false));
        await(() -> app.getString(R.string.uninstallation_started).equals(bloc.errorState.getValue()));
        sendUninstallStatus(PackageInstaller.STATUS_SUCCESS, null);
        // As on a device, the package is also removed and the broadcast sent before the row is
        // expected to change.
        removePackage(PKG);
        await(() -> row().status == DownloadStatus.NOT_INSTALLED);
        assertEquals(app.getString(R.string.uninstallation_completed), bloc.errorState.getValue());
    }

    @Test
    public void blockedInstallConfirmedUninstallsThenDownloadsAgain() throws Exception {
        TestSetup.installPackage(app, PKG, 9, "1.9");
        AppBlocOps.queueInstall(bloc, PKG, apk(PKG, 5, "1.5").getPath(), "Demo");
        await(() -> dialog() != null);
        // Confirming the downgrade dialog uninstalls first and records in pendingUninstalls the
        // version to install afterwards, here 1.5.
        dialog().onConfirm.invoke();

        await(() -> row().status == DownloadStatus.UNINSTALLING);
        assertEquals("1.5", bloc.pendingUninstalls.get(PKG));
        sendUninstallStatus(PackageInstaller.STATUS_SUCCESS, null);
        removePackage(PKG);

        // The removal resumes the install: the chosen version is downloaded again.
        await(() -> app.downloadTracker.tasks.containsKey(PKG));
        // The entry is consumed once the reinstall's download starts.
        assertFalse(bloc.pendingUninstalls.containsKey(PKG));
    }

    @Test
    public void openStartsTheAppOrSaysItCant() {
        // Nothing is installed yet, so no launch intent resolves and the failure message is shown.
        bloc.handleAction(new LaunchAction(PKG));
        await(() -> app.getString(R.string.failed_open_app).equals(bloc.errorState.getValue()));

        TestSetup.installPackage(app, PKG, 5, "1.5");
        // Robolectric resolves the launcher intent only for a registered ResolveInfo, so one is
        // added for a MainActivity in PKG.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(PKG);
        ResolveInfo launcher = new ResolveInfo();
        launcher.activityInfo = new ActivityInfo();
        launcher.activityInfo.packageName = PKG;
        launcher.activityInfo.name = PKG + ".MainActivity";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(main, launcher);
        bloc.handleAction(new LaunchAction(PKG));
        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(PKG, started.getComponent().getPackageName());
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void outsideInstallAndRemovalUpdateTheRow() {
        TestSetup.installPackage(app, PKG, 5, "1.5");
        // An install made outside the app, reported only through the broadcast.
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.fromParts("package", PKG, null)));
        await(() -> row().status == DownloadStatus.UP_TO_DATE);

        // The removal half of an update leaves the row alone.
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.fromParts("package", PKG, null)).putExtra(Intent.EXTRA_REPLACING, true));
        // settle rather than await, because nothing should change; a fixed number of rounds then
        // the row is checked.
        settle();
        assertEquals(DownloadStatus.UP_TO_DATE, row().status);

        removePackage(PKG);
        await(() -> row().status == DownloadStatus.NOT_INSTALLED);
        assertEquals(app.getString(R.string.uninstallation_completed), bloc.errorState.getValue());
    }

    /** Queues the APK as a finished download does and waits for its committed session. */
    private int startInstall(File apk) {
        AppBlocOps.queueInstall(bloc, PKG, apk.getPath(), "Demo");
        // The session id is stored before the commit, and the callback exists only after it, so
        // both are needed before answering.
        await(() -> sessionOf(PKG) != null && resultCallback(sessionOf(PKG)) != null);
        return sessionOf(PKG);
    }

    /** The PendingIntent the session was committed with, once it is. */
    private PendingIntent resultCallback(int session) {
        // FLAG_NO_CREATE returns null unless a matching PendingIntent already exists. Matching
        // ignores extras but compares action, package and request code, so the app's intent must
        // use this action, this package and the session id as request code.
        Intent base = new Intent(app.getPackageName() + ".INSTALL_RESULT").setPackage(app.getPackageName());
        return PendingIntent.getBroadcast(app, session, base, PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_MUTABLE);
    }

    private Integer sessionOf(String packageName) {
        return (Integer) app.packageInstallerHelper.sessionIds.get(packageName);
    }

    /** The installer's answer, sent through the PendingIntent the app committed the session with. */
    private void sendInstallStatus(int session, int status, String message, Intent confirm) throws Exception {
        PendingIntent callback = resultCallback(session);
        assertNotNull(callback);
        // Fill-in extras are merged into the app's intent on send; a null message is stored as a
        // null extra.
        Intent fill = new Intent().putExtra(PackageInstaller.EXTRA_STATUS, status).putExtra(PackageInstaller.EXTRA_SESSION_ID, session)
                .putExtra(PackageInstaller.EXTRA_STATUS_MESSAGE, message);
        if (confirm != null) {
            fill.putExtra(Intent.EXTRA_INTENT, confirm);
        }
        callback.send(app, 0, fill);
        settle();
    }

    private void sendUninstallStatus(int status, String message) {
        try {
            // The shadow keeps the IntentSender passed to the last uninstall of PKG. Any failure,
            // including a null receiver when no uninstall was requested, becomes an
            // AssertionError.
            shadowOf(installer).getLastUninstalledStatusReceiver(PKG).sendIntent(app, 0,
                    new Intent().putExtra(PackageInstaller.EXTRA_STATUS, status).putExtra(PackageInstaller.EXTRA_STATUS_MESSAGE, message), null, null);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        settle();
    }

    /** The package goes, and the system says so. */
    private void removePackage(String packageName) {
        // Deleting the package comes before the broadcast, so the receiver finds it gone when it
        // checks.
        shadowOf(app.getPackageManager()).deletePackage(packageName);
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.fromParts("package", packageName, null)));
        settle();
    }

    /** An APK built with aapt from a one-line manifest. */
    private static File apk(String packageName, int versionCode, String versionName) throws Exception {
        // Each call gets its own temporary directory, so APKs built in one test never overwrite
        // another's.
        File dir = Files.createTempDirectory("apk").toFile();
        File manifest = new File(dir, "AndroidManifest.xml");
        Files.writeString(manifest.toPath(), "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\""
                + packageName + "\" android:versionCode=\"" + versionCode + "\" android:versionName=\"" + versionName + "\"><application/></manifest>");
        File apk = new File(dir, "app.apk");
        // Needs aapt on the PATH and the framework resources at this path to resolve the android:
        // attributes; -f overwrites the output, and a non-zero exit fails the test.
        Process aapt = new ProcessBuilder("aapt", "package", "-f", "-M", manifest.getPath(),
                "-I", "/usr/share/android-framework-res/framework-res.apk", "-F", apk.getPath()).inheritIO().start();
        assertEquals(0, aapt.waitFor());
        return apk;
    }

    private static AppInfo row(String packageName, String version) {
        // Only packageName and version vary between rows; each row starts NOT_INSTALLED with
        // progress 0.
        return new AppInfo(packageName, packageName + "@official", "Demo", "", "", version, "1 MB", "Demo", "official", "",
                "", "", false, true, DownloadStatus.NOT_INSTALLED, 0f, false, null, false, false);
    }

    private AppInfo row() {
        // Scans the current state on each call, so it always sees the latest row; fail throws, so
        // the final null is never returned.
        for (Object app : ((AppBlocState) bloc.state.getValue()).apps) {
            if (PKG.equals(((AppInfo) app).packageName)) {
                return (AppInfo) app;
            }
        }
        fail("no row for " + PKG);
        return null;
    }

    private DialogState dialog() {
        return ((AppBlocState) bloc.state.getValue()).dialog;
    }

    private static void settle() {
        // Five rounds of idling plus a 10 ms sleep, about 50 ms, give background threads time to
        // post and the main looper time to run those posts.
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            sleep();
        }
    }

    /** Runs the main looper while background work finishes, until the condition holds. */
    private static void await(BooleanSupplier condition) {
        // A 30 s deadline; the condition is checked before each round, so one already true returns
        // without idling.
        long end = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("condition not reached");
            }
            shadowOf(Looper.getMainLooper()).idle();
            sleep();
        }
    }

    private static void sleep() {
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            // Restores the interrupt flag that catching the exception cleared.
            Thread.currentThread().interrupt();
        }
    }
}
