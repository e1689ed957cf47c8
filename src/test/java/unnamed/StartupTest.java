/*
 * Checks what MainActivity does as it starts. This covers the theme and language it applies from
 * stored preferences, the notification permission request, the update-all action at launch and on
 * a new intent, and AppBloc's lifetime across lifecycle changes. In paused looper mode, posted
 * work runs only when the main looper is idled, which launch and awaitLog do explicitly. Each
 * launched controller is recorded so tearDown can destroy those still alive, put back the default
 * Locale that a stored language may change, and end downloads through TestSetup.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.pelbetix.net.revancedmanager.MainActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlinx.coroutines.CoroutineScopeKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class StartupTest {
    private static final String UPDATE_ALL = "com.pelbetix.net.revancedmanager.action.UPDATE_ALL";
    /**
     * The default Locale is captured when the test instance is created, before any launch changes
     * it.
     */
    private final Locale defaultLocale = Locale.getDefault();
    private Application app;
    private final List<ActivityController<MainActivity>> launched = new ArrayList<>();

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() throws Exception {
        Locale.setDefault(defaultLocale);
        for (ActivityController<MainActivity> controller : launched) {
            if (!controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
        TestSetup.endDownloads(app);
    }

    private ActivityController<MainActivity> launch(Intent intent) {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        launched.add(controller);
        // Idling after setup runs the work the activity posted while starting.
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    private static TextView firstText(View view) {
        // The search is depth-first and returns the first TextView with non-empty text.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = firstText(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static double textLuminance(MainActivity activity) {
        TextView text = firstText(activity.findViewById(android.R.id.content));
        assertNotNull("the root screen shows text", text);
        // Luminance above 0.5 means light text on a dark theme, and below 0.5 means dark text on a
        // light theme.
        return Color.luminance(text.getCurrentTextColor());
    }

    @Test
    public void launchShowsRootScreenInStoredThemeAndLanguage() {
        // With no stored theme the app starts dark.
        MainActivity dark = launch(null).get();
        assertTrue(((ViewGroup) dark.findViewById(android.R.id.content)).getChildAt(0) instanceof ComposeHostView);
        assertTrue("no stored theme: dark, light text", textLuminance(dark) > 0.5);

        app.getSharedPreferences("PelbeTixManagerPreferences", 0).edit()
                .putString("theme_mode", "LIGHT").putString("language", "pt-BR").commit();
        MainActivity light = launch(null).get();
        assertTrue("stored LIGHT: dark text", textLuminance(light) < 0.5);
        assertEquals(Locale.forLanguageTag("pt-BR"), light.getResources().getConfiguration().getLocales().get(0));

        // An unknown theme name falls back to dark, the same as no stored theme.
        app.getSharedPreferences("PelbeTixManagerPreferences", 0).edit().putString("theme_mode", "PURPLE").commit();
        assertTrue("unknown stored theme: dark", textLuminance(launch(null).get()) > 0.5);
    }

    @Test
    public void overrideConfigurationKeepsStoredLanguageAndTakesOnlyNightMode() {
        app.getSharedPreferences("PelbeTixManagerPreferences", 0).edit().putString("language", "de").commit();
        // The activity is built directly, not through a controller, so the test can call the two
        // configuration hooks itself.
        MainActivity activity = new MainActivity();
        activity.attachBaseContext(app);
        Configuration override = new Configuration();
        override.setLocale(Locale.FRENCH);
        override.uiMode = Configuration.UI_MODE_TYPE_NORMAL | Configuration.UI_MODE_NIGHT_YES;
        activity.applyOverrideConfiguration(override);
        Configuration applied = activity.getResources().getConfiguration();
        // The override's French locale is dropped in favour of the stored "de", while its night
        // bit is kept.
        assertEquals("de", applied.getLocales().get(0).getLanguage());
        assertEquals(Configuration.UI_MODE_NIGHT_YES, applied.uiMode & Configuration.UI_MODE_NIGHT_MASK);
    }

    @Test
    public void notificationPermissionIsAskedAndAnswerReachesCallback() {
        MainActivity activity = launch(null).get();
        // Starting without the permission makes the activity ask for POST_NOTIFICATIONS.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, request.requestedPermissions[0]);
        // A grant is fed back to the callback, and the log line shows that the callback saw it.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertTrue(ShadowLog.getLogsForTag("MainActivity").stream()
                .anyMatch(log -> log.msg.equals("Notification permission granted: true")));

        // When the permission is already granted, a new launch asks for nothing.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        assertNull("granted already: not asked", shadowOf(launch(null).get()).getLastRequestedPermission());
    }

    /** Runs the main looper while the app's network calls and downloads work, until a log line holds the text. */
    private static void awaitLog(String tag, String text) throws InterruptedException {
        // The loop runs at most 200 rounds with a 50 ms sleep each, so about ten seconds before it
        // fails.
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (ShadowLog.getLogsForTag(tag).stream().anyMatch(log -> log.msg.contains(text))) {
                return;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no log \"" + text + "\"");
    }

    @Test
    public void updateAllIntentAtLaunchAndOnNewIntentStartsUpdateAll() throws Exception {
        // Installed version 1.0.0 is older than the catalogue's, so update-all finds exactly one
        // app.
        PackageInfo older = new PackageInfo();
        older.packageName = "com.example.notes";
        older.versionName = "1.0.0";
        older.setLongVersionCode(100);
        older.applicationInfo = new ApplicationInfo();
        older.applicationInfo.packageName = older.packageName;
        shadowOf(app.getPackageManager()).installPackage(older);
        CatalogueServer catalogue = new CatalogueServer();
        catalogue.start(18080);
        try {
            ActivityController<MainActivity> controller = launch(new Intent(UPDATE_ALL));
            // updateAllState is already false right after launch, which shows the request was
            // taken, not dropped.
            assertFalse("the request is taken", (Boolean) controller.get().updateAllState.getValue());
            // Asked for while the list loads: it runs once the list is in.
            awaitLog("AppBloc", "] Update all: 1 app(s)");

            // Clearing the log means the next wait can match only a line written after the new
            // intent.
            ShadowLog.clear();
            controller.newIntent(new Intent(UPDATE_ALL));
            awaitLog("AppBloc", "] Update all: ");
            assertFalse((Boolean) controller.get().updateAllState.getValue());
        } finally {
            catalogue.stop();
        }
    }

    @Test
    public void appBlocFollowsTheAppLifecycleOnePerActivityUntilFinished() {
        ActivityController<MainActivity> controller = launch(null);
        AppBloc bloc = new ViewModelProvider(controller.get()).get(AppBloc.class);
        // Pausing and stopping marks the bloc as backgrounded, and restarting clears the mark.
        controller.pause().stop();
        assertTrue("backgrounded", bloc.wasBackgrounded);
        controller.restart().resume();
        assertFalse("foreground again", bloc.wasBackgrounded);

        ActivityController<MainActivity> other = launch(null);
        // A second activity gets its own AppBloc.
        assertNotSame(bloc, new ViewModelProvider(other.get()).get(AppBloc.class));

        // Recreating the activity keeps the same bloc, because a configuration change keeps the
        // view-model store.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertSame("kept across a configuration change", bloc, new ViewModelProvider(controller.get()).get(AppBloc.class));

        controller.pause().stop().destroy();
        // Destroying the activity while it is finishing clears the bloc and cancels its scope.
        assertFalse("cleared when the activity finishes", CoroutineScopeKt.isActive(bloc.viewModelScope));
    }
}
