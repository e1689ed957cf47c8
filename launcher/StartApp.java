/*
 * Drives the app's main activity inside Robolectric as a scripted session. It starts the catalogue
 * server, builds the activity, prints the visible view tree as text lines, then applies each tap
 * from the taps property and prints again. Between steps, settle advances the paused main looper
 * until the printed screen stops changing. playSystem answers what the app asked of the platform:
 * permission requests, started activities, committed installer sessions and uninstall requests.
 * Those answers are queued as SystemScreen entries. While one is queued, taps go only to its
 * buttons and the activity is paused or stopped, then resumed once the queue empties.
 * RecordingSession, registered as a shadow, keeps the APK bytes a session writes so an install can
 * parse them.
 */
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageInfo;
import android.content.pm.PackageInstaller;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.pelbetix.net.revancedmanager.MainActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPackageInstaller;
import org.robolectric.util.ReflectionHelpers;

import unnamed.CatalogueServer;
import unnamed.Composer;
import unnamed.LifecycleState;

/**
 * The start command: runs MainActivity under Robolectric with the catalogue stand-in serving, prints
 * the screen, then performs the taps named in -Dtaps (comma-separated visible texts; "Text@2" is the
 * second match; "Label=value" types value into the field showing Label; "intent:ACTION" sends MainActivity
 * an intent, as a launcher shortcut would; "key:back" presses the back key) and prints the screen after
 * each. Where Android itself would act (the permission dialog, the package installer's confirmation
 * and result, the uninstaller, another app's screen, the package broadcasts), this class plays it.
 *
 * mvn -B -q test -Dtest=StartApp -Dtaps="Refresh,All"
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(shadows = StartApp.RecordingSession.class)
public class StartApp {
    private Application app;
    private ActivityController<MainActivity> controller;
    /** Screens of the system (or of other apps) shown over the app: title, then button label -> action. */
    private final List<SystemScreen> systemScreens = new ArrayList<>();
    /**
     * Session ids already answered. playSystem scans every session on each settle round, so this
     * makes each commit be handled once.
     */
    private final Set<Integer> seenSessions = new HashSet<>();
    /**
     * Maps a package to the receiver given to PackageInstaller.uninstall. It lets a request be
     * confirmed once and lets the later uninstall dialog report to that same receiver.
     */
    private final Map<String, IntentSender> uninstallReceivers = new HashMap<>();
    /**
     * Compared by identity, because the shadow keeps returning the last request even after it has
     * been answered.
     */
    private ShadowActivity.PermissionsRequest seenPermissionRequest;

    @Test
    public void start() throws Exception {
        // Installed before anything runs, so the broadcast noise is filtered from the first line
        // on.
        quietRobolectricBroadcastLog();
        CatalogueServer server = new CatalogueServer();
        // The server is stopped in finally, so a failing tap does not leave the port held.
        server.start(18080);
        try {
            app = RuntimeEnvironment.getApplication();
            // setup() drives the activity through create, start and resume, so the first print
            // shows a resumed screen.
            controller = Robolectric.buildActivity(MainActivity.class).setup();
            settle();
            print("Start");
            // An unset property gives a single empty entry, which is skipped, so only the start
            // screen is printed.
            for (String tap : System.getProperty("taps", "").split(",")) {
                if (tap.trim().isEmpty()) {
                    continue;
                }
                perform(tap.trim());
                // A tap such as key:back can finish the activity. Settling and printing a finished
                // screen would show nothing useful, so the loop ends there.
                if (controller.get().isFinishing()) {
                    System.out.println("\n===== After tap: " + tap.trim() + " =====\n(the activity has finished: the app is closed)");
                    break;
                }
                settle();
                print("After tap: " + tap.trim());
            }
            // Runs even after the loop broke on a finished activity.
            controller.pause().stop().destroy();
        } finally {
            server.stop();
        }
    }

    /** Robolectric prints every broadcast it matches to System.err ("Intent = ...; Matching wrappers"): drop those lines. */
    private static void quietRobolectricBroadcastLog() {
        PrintStream err = System.err;
        // Autoflush is on, so kept lines reach the real stream at once.
        System.setErr(new PrintStream(new OutputStream() {
            private final ByteArrayOutputStream line = new ByteArrayOutputStream();

            @Override
            public void write(int b) {
                line.write(b);
                // Bytes are buffered until a newline, so the prefix test always sees the start of
                // a whole line.
                if (b == '\n') {
                    String text = line.toString();
                    line.reset();
                    if (!text.startsWith("Intent = ")) {
                        err.print(text);
                    }
                }
            }
        }, true));
    }

    // ---- the screen ----

    private void print(String title) {
        StringBuilder out = new StringBuilder("\n===== " + title + " =====\n");
        for (String line : screenLines()) {
            out.append(line).append('\n');
        }
        // Flushing keeps each screen whole when it is interleaved with output on System.err.
        System.out.print(out);
        System.out.flush();
    }

    private List<String> screenLines() {
        List<String> lines = new ArrayList<>();
        // Under a system screen nothing of the app takes taps, so nothing is marked.
        View dialog = systemScreens.isEmpty() ? topDialog() : null;
        // With no dialog and no system screen, the whole tree is live. With a dialog, collect
        // turns only the dialog's subtree live. Under a system screen nothing is.
        collect(controller.get().getWindow().getDecorView(), lines, dialog, dialog == null && systemScreens.isEmpty());
        if (!systemScreens.isEmpty()) {
            // The first queued screen is both the one printed and the one whose buttons perform
            // answers.
            SystemScreen top = systemScreens.get(0);
            lines.add("----- over the app: " + top.title + " -----");
            for (String label : top.buttons.keySet()) {
                lines.add("[button] " + label);
            }
        }
        return lines;
    }

    /** Lines of the views under view; only those in the open dialog (live) take taps while one is open. */
    private static void collect(View view, List<String> lines, View dialog, boolean live) {
        // A view that is not VISIBLE hides its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // live is passed by value, so only the dialog and its descendants become live, never its
        // siblings.
        live |= view == dialog;
        String label = label(view);
        if (label != null) {
            // A label is marked as a button only when its control shows exactly one label. A row
            // holding a title and a subtitle therefore prints both as plain text.
            View control = controlOf(view);
            if (!live) {
                lines.add(label + (view.isSelected() ? " (selected)" : ""));
            } else if (view instanceof EditText) {
                lines.add("[field] " + label);
            } else if (view instanceof CompoundButton) {
                lines.add((((CompoundButton) view).isChecked() ? "[x] " : "[ ] ") + label);
            } else if (control != null && labels(control) == 1) {
                lines.add((control.isEnabled() ? "[button] " : "[disabled] ") + label + (view.isSelected() ? " (selected)" : ""));
            } else {
                lines.add(label);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), lines, dialog, live);
            }
        }
    }

    /** The view that a tap on this one acts on: a toggle, a field, or a view with a click action of its own. */
    private static View controlOf(View view) {
        // Walks from the view up through its parents until it leaves the view tree.
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v instanceof CompoundButton || v instanceof EditText) {
                return v;
            }
            // A Composer.Scrim is never returned as the control, even though it has a click
            // listener.
            if (v.hasOnClickListeners() && !(v instanceof Composer.Scrim)) {
                // The Compose stand-in hands taps on a control's texts and icons on to the control.
                Object listener = ReflectionHelpers.getField(ReflectionHelpers.getField(v, "mListenerInfo"), "mOnClickListener");
                // A listener whose class name starts with Composer's name plus "$$" is treated as
                // forwarding. The walk goes on upward to the real control.
                if (!listener.getClass().getName().startsWith(Composer.class.getName() + "$$")) {
                    return v;
                }
            }
        }
        return null;
    }

    private static int labels(View view) {
        // Counts the view itself and every visible descendant that has a label.
        int count = label(view) != null ? 1 : 0;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View child = ((ViewGroup) view).getChildAt(i);
                count += child.getVisibility() == View.VISIBLE ? labels(child) : 0;
            }
        }
        return count;
    }

    /**
     * The visible text of a view. A checkbox or switch with no text of its own is named by the text
     * beside it in its row, which then stands for the box and has no line of its own.
     */
    private static String label(View view) {
        // The toggle is either the view itself or a CompoundButton directly beside it in the same
        // parent.
        View toggle = view instanceof CompoundButton ? view : besideOf(view, CompoundButton.class);
        if (toggle == null || ownLabel(toggle) != null) {
            return ownLabel(view);
        }
        View text = besideOf(toggle, TextView.class);
        // For example, in a row [TextView "Notify", Switch with no text], the switch is labelled
        // "Notify" and the TextView gets null. The row then prints one line, marked with the
        // switch's state.
        return view == toggle && text != null ? ownLabel(text) : null;
    }

    private static View besideOf(View view, Class<? extends View> type) {
        if (!(view.getParent() instanceof ViewGroup)) {
            return null;
        }
        ViewGroup row = (ViewGroup) view.getParent();
        int at = row.indexOfChild(view);
        // Only the immediate neighbours are checked, the earlier index first. The bounds are
        // clamped for the first and last child.
        for (int i = Math.max(0, at - 1); i <= Math.min(row.getChildCount() - 1, at + 1); i++) {
            if (i != at && type.isInstance(row.getChildAt(i))) {
                return row.getChildAt(i);
            }
        }
        return null;
    }

    /** The text of a view itself: its text (an empty field shows its hint), else its content description. */
    private static String ownLabel(View view) {
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            CharSequence shown = text.getText();
            // The hint is used only for an empty EditText; other TextViews never show their hint.
            if ((shown == null || shown.length() == 0) && view instanceof EditText) {
                shown = text.getHint();
            }
            // Text that is only whitespace counts as none, and the returned text is trimmed.
            if (shown != null && shown.toString().trim().length() > 0) {
                return shown.toString().trim();
            }
        }
        CharSequence description = view.getContentDescription();
        // A content description is used only on a view without children, so a container is named
        // by its children instead.
        if (description != null && description.length() > 0 && !(view instanceof ViewGroup && ((ViewGroup) view).getChildCount() > 0)) {
            return description.toString();
        }
        return null;
    }

    private static View clickableOf(View view) {
        // Unlike controlOf, this walk skips neither Composer.Scrim nor forwarding listeners. The
        // tap goes to the nearest view that handles clicks.
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.isClickable() || v.hasOnClickListeners()) {
                return v;
            }
        }
        return null;
    }

    // ---- taps ----

    private void perform(String tap) {
        if (tap.startsWith("intent:")) {
            // What a launcher shortcut or another app would send, e.g. intent:com.pelbetix.net.revancedmanager.action.UPDATE_ALL
            controller.newIntent(new Intent(tap.substring("intent:".length())).setPackage(app.getPackageName()));
            return;
        }
        // With a system screen showing, "key:back" is not pressed. It falls through and is matched
        // as a button label.
        if (tap.equals("key:back") && systemScreens.isEmpty()) {
            // The device's back key, pressed and released.
            controller.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            controller.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            return;
        }
        String typed = null;
        String name = tap;
        // For example, "Search=abc" gives name "Search" and typed "abc". A tap starting with '='
        // stays a plain name, because equals must be above 0.
        int equals = tap.indexOf('=');
        if (equals > 0) {
            name = tap.substring(0, equals);
            typed = tap.substring(equals + 1);
        }
        int index = 1;
        int at = name.lastIndexOf('@');
        // For example, "Install@2" gives index 2 and name "Install". The suffix must be all
        // digits, so "a@b" stays a name. Index is 1-based.
        if (at > 0 && name.substring(at + 1).matches("\\d+")) {
            index = Integer.parseInt(name.substring(at + 1));
            name = name.substring(0, at);
        }
        // Typing never goes to a system screen. Its button labels match exactly, while app labels
        // match ignoring case.
        if (typed == null && !systemScreens.isEmpty()) {
            Runnable action = systemScreens.get(0).buttons.get(name);
            if (action != null) {
                // The screen is removed before its action runs, so backToApp inside the action
                // sees whether any screen is still left.
                systemScreens.remove(0);
                action.run();
                return;
            }
        }
        List<View> matches = new ArrayList<>();
        // A system screen over the app takes every tap; an open dialog of the app is modal: only its own controls take taps.
        if (systemScreens.isEmpty()) {
            View dialog = topDialog();
            find(dialog != null ? dialog : controller.get().getWindow().getDecorView(), name, matches);
        }
        if (matches.size() < index) {
            System.out.println("\n(no visible \"" + name + "\"" + (index > 1 ? " #" + index : "") + " to tap)");
            return;
        }
        View target = matches.get(index - 1);
        if (typed != null) {
            if (target instanceof EditText) {
                ((EditText) target).setText(typed);
            } else {
                System.out.println("\n(\"" + name + "\" is not a field)");
            }
            return;
        }
        // The tap lands on the matched view or its nearest ancestor that handles clicks.
        View clickable = clickableOf(target);
        if (clickable == null) {
            System.out.println("\n(\"" + name + "\" does not answer taps)");
            return;
        }
        clickable.performClick();
    }

    /** The topmost open dialog or menu of the app (the Compose stand-in's layer over the content), or null. */
    private View topDialog() {
        return Composer.Scrim.topmost(controller.get().getWindow().getDecorView());
    }

    private static void find(View view, String name, List<View> matches) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String label = label(view);
        // Matches are collected in tree order, parents before children, and "@N" counts in that
        // order.
        if (label != null && label.equalsIgnoreCase(name)) {
            matches.add(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                find(group.getChildAt(i), name, matches);
            }
        }
    }

    // ---- letting the app (its main looper, downloads, network) and the system run ----

    private void settle() throws InterruptedException {
        List<String> last = null;
        int stable = 0;
        // A wall-clock cap of 30 seconds keeps a screen that never stops changing from hanging the
        // run.
        long end = System.currentTimeMillis() + 30_000;
        // Settling ends after 8 rounds in a row with the same screen lines and an idle main
        // looper. Each round is 100 ms of looper time plus 50 ms of real sleep.
        while (System.currentTimeMillis() < end && stable < 8) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // System reactions run inside every round, so a dialog the app triggers appears, and
            // counts as a change, before the screen is called stable.
            playSystem();
            // A real sleep gives background threads, such as downloads and the server, time to
            // post work onto the looper.
            Thread.sleep(50);
            List<String> now = screenLines();
            stable = now.equals(last) && shadowOf(Looper.getMainLooper()).isIdle() ? stable + 1 : 0;
            last = now;
        }
    }

    private void playSystem() {
        MainActivity activity = controller.get();
        // A permission request is shown only when it is a new object, since the shadow keeps
        // reporting the last one.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        if (request != null && request != seenPermissionRequest) {
            seenPermissionRequest = request;
            showPermissionDialog(request);
        }
        Intent started;
        // Drains every activity start queued since the previous round.
        while ((started = shadowOf(app).getNextStartedActivity()) != null) {
            showStartedActivity(started);
        }
        PackageInstaller installer = app.getPackageManager().getPackageInstaller();
        for (PackageInstaller.SessionInfo info : installer.getMySessions()) {
            RecordingSession shadow = session(info.getSessionId());
            // A session counts as committed once its shadow holds a status receiver.
            // seenSessions.add returns false for ids already handled.
            if (shadow != null && shadow.statusReceiver() != null && seenSessions.add(info.getSessionId())) {
                sessionCommitted(info.getSessionId(), shadow);
            }
        }
        // PackageInstaller.uninstall: the system asks the user first.
        Map<String, Object> uninstalls = ReflectionHelpers.getField(Shadow.extract(installer), "uninstalledPackages");
        for (Map.Entry<String, Object> uninstall : uninstalls.entrySet()) {
            IntentSender receiver = ReflectionHelpers.getField(uninstall.getValue(), "intentSender");
            // put returns the previous receiver. Only a receiver different from the stored one
            // counts as a new request.
            if (receiver != null && uninstallReceivers.put(uninstall.getKey(), receiver) != receiver) {
                Intent confirm = new Intent(Intent.ACTION_UNINSTALL_PACKAGE, Uri.fromParts("package", uninstall.getKey(), null));
                // Session id -1 leaves EXTRA_SESSION_ID out. The app gets
                // STATUS_PENDING_USER_ACTION with an uninstall intent, and starting that intent
                // leads to the confirmation in showStartedActivity.
                report(receiver, -1, uninstall.getKey(), PackageInstaller.STATUS_PENDING_USER_ACTION, null, confirm);
            }
        }
    }

    private void showPermissionDialog(ShadowActivity.PermissionsRequest request) {
        // A permission dialog only pauses the activity, because the screen's dialog flag is true.
        SystemScreen dialog = new SystemScreen("Allow the app: " + String.join(", ", request.requestedPermissions) + "?", true);
        dialog.buttons.put("Allow", () -> answerPermission(request, PackageManager.PERMISSION_GRANTED));
        dialog.buttons.put("Don't allow", () -> answerPermission(request, PackageManager.PERMISSION_DENIED));
        show(dialog);
    }

    private void answerPermission(ShadowActivity.PermissionsRequest request, int result) {
        if (result == PackageManager.PERMISSION_GRANTED) {
            // Permissions are granted only on Allow. Both answers report the same result for every
            // requested permission.
            shadowOf(app).grantPermissions(request.requestedPermissions);
        }
        int[] results = new int[request.requestedPermissions.length];
        java.util.Arrays.fill(results, result);
        // The result is delivered straight to the activity, the way the platform's dialog would
        // return it.
        controller.get().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        backToApp();
    }

    private void showStartedActivity(Intent intent) {
        // An explicit intent for this app's own package is delivered to the running activity
        // rather than shown as another screen.
        if (intent.getComponent() != null && intent.getComponent().getPackageName().equals(app.getPackageName())) {
            // MainActivity itself (single top): the intent goes to onNewIntent.
            controller.newIntent(intent);
            return;
        }
        String action = intent.getAction();
        Uri data = intent.getData();
        if ("android.content.pm.action.REQUEST_PERMISSIONS".equals(action)) {
            // The permission dialog, shown from the request itself (see showPermissionDialog).
            return;
        }
        // ACTION_DELETE never gets a receiver. ACTION_UNINSTALL_PACKAGE reuses the receiver that
        // playSystem stored for that package.
        if ((Intent.ACTION_DELETE.equals(action) || Intent.ACTION_UNINSTALL_PACKAGE.equals(action)) && data != null) {
            // For data "package:NAME" the scheme-specific part is NAME.
            String packageName = data.getSchemeSpecificPart();
            IntentSender receiver = Intent.ACTION_UNINSTALL_PACKAGE.equals(action) ? uninstallReceivers.get(packageName) : null;
            SystemScreen dialog = new SystemScreen("Do you want to uninstall " + packageName + "?", true);
            dialog.buttons.put("OK", () -> {
                uninstalled(packageName);
                if (receiver != null) {
                    report(receiver, -1, packageName, PackageInstaller.STATUS_SUCCESS, "DELETE_SUCCEEDED", null);
                }
                backToApp();
            });
            dialog.buttons.put("Cancel", () -> {
                if (receiver != null) {
                    report(receiver, -1, packageName, PackageInstaller.STATUS_FAILURE_ABORTED, "User cancelled", null);
                }
                backToApp();
            });
            show(dialog);
        } else if ("android.content.pm.action.CONFIRM_INSTALL".equals(action)) {
            // A missing session id reads as -1.
            int sessionId = intent.getIntExtra(PackageInstaller.EXTRA_SESSION_ID, -1);
            String packageName = intent.getStringExtra(PackageInstaller.EXTRA_PACKAGE_NAME);
            SystemScreen dialog = new SystemScreen("Do you want to install " + packageName + "?", true);
            dialog.buttons.put("Install", () -> {
                // The activity is resumed before installSession, so the status report and package
                // broadcasts reach a resumed app.
                backToApp();
                installSession(sessionId);
            });
            dialog.buttons.put("Cancel", () -> {
                backToApp();
                report(sessionId, packageName, PackageInstaller.STATUS_FAILURE_ABORTED, "User rejected permissions", null);
            });
            show(dialog);
        } else if (android.provider.Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES.equals(action)) {
            // This is a full screen (dialog false), so showing it stops the activity as well as
            // pausing it.
            SystemScreen settings = new SystemScreen("Install unknown apps: allow from this source", false);
            settings.buttons.put("Allow from this source", () -> {
                shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
                backToApp();
            });
            settings.buttons.put("Back", () -> backToApp());
            show(settings);
        } else {
            // Any other intent is shown as another app's full screen, titled with the intent's
            // text.
            SystemScreen other = new SystemScreen("another app: " + intent, false);
            other.buttons.put("Back", () -> backToApp());
            show(other);
        }
    }

    /** A system dialog only pauses the app; another app's full screen also stops it. */
    private void show(SystemScreen screen) {
        systemScreens.add(screen);
        // A screen added while another is showing finds the activity already paused or stopped,
        // and these checks then do nothing.
        if (state() == LifecycleState.RESUMED) {
            controller.pause();
        }
        // Runs after the pause, when the state has just become STARTED, so a full screen takes the
        // activity down to CREATED.
        if (!screen.dialog && state() == LifecycleState.STARTED) {
            controller.stop();
        }
    }

    /** Back to the app once no system screen is left over it. */
    private void backToApp() {
        // With stacked screens, the app returns only after the last one is answered.
        if (!systemScreens.isEmpty()) {
            return;
        }
        // CREATED means stopped. Restarting brings the activity to STARTED, and the next check
        // then resumes it.
        if (state() == LifecycleState.CREATED) {
            controller.restart();
        }
        if (state() == LifecycleState.STARTED) {
            controller.resume();
        }
    }

    private LifecycleState state() {
        // Reads the activity's lifecycleRegistry field directly.
        return controller.get().lifecycleRegistry.state;
    }

    // ---- the package installer ----

    private void sessionCommitted(int sessionId, RecordingSession session) {
        // A session the app never wrote to, or whose file does not parse as an APK, is reported as
        // STATUS_FAILURE_INVALID.
        PackageInfo archive = session.apk == null ? null : app.getPackageManager().getPackageArchiveInfo(session.apk.getPath(), 0);
        if (archive == null) {
            report(sessionId, null, PackageInstaller.STATUS_FAILURE_INVALID, "INSTALL_PARSE_FAILED_NOT_APK", null);
            return;
        }
        String packageName = archive.packageName;
        PackageInfo installed = installedInfo(packageName);
        // An update skips confirmation only when the package is installed and this app is recorded
        // as its installer. Otherwise the app gets a CONFIRM_INSTALL intent to start, which
        // showStartedActivity turns into a dialog.
        boolean installerOfRecord = installed != null
                && app.getPackageName().equals(installerOf(packageName));
        if (installerOfRecord) {
            installSession(sessionId);
        } else {
            Intent confirm = new Intent("android.content.pm.action.CONFIRM_INSTALL")
                    .putExtra(PackageInstaller.EXTRA_SESSION_ID, sessionId)
                    .putExtra(PackageInstaller.EXTRA_PACKAGE_NAME, packageName);
            report(sessionId, packageName, PackageInstaller.STATUS_PENDING_USER_ACTION, null, confirm);
        }
    }

    private RecordingSession session(int sessionId) {
        PackageInstaller installer = app.getPackageManager().getPackageInstaller();
        // Reads ShadowPackageInstaller's private session map. An unknown id gives null.
        PackageInstaller.Session session = ReflectionHelpers.<Map<Integer, PackageInstaller.Session>>getField(
                Shadow.extract(installer), "sessions").get(sessionId);
        return session == null ? null : Shadow.extract(session);
    }

    private void installSession(int sessionId) {
        RecordingSession shadow = session(sessionId);
        PackageInfo archive = app.getPackageManager().getPackageArchiveInfo(shadow.apk.getPath(), 0);
        String packageName = archive.packageName;
        PackageInfo installed = installedInfo(packageName);
        // Only a lower version is refused. For example, installed 5 and archive 4 conflicts, while
        // 5 over 5 installs.
        if (installed != null && installed.getLongVersionCode() > archive.getLongVersionCode()) {
            report(sessionId, packageName, PackageInstaller.STATUS_FAILURE_CONFLICT, "INSTALL_FAILED_VERSION_DOWNGRADE", null);
            return;
        }
        // The APK is moved out of the session's temporary file to a per-package name in the cache,
        // so sourceDir points at a file that stays after the session.
        File kept = new File(app.getCacheDir(), "system-installed-" + packageName + ".apk");
        shadow.apk.renameTo(kept);
        archive.applicationInfo.packageName = packageName;
        archive.applicationInfo.sourceDir = kept.getPath();
        archive.applicationInfo.publicSourceDir = kept.getPath();
        if (installed != null) {
            // An update sends REMOVED (replacing), then ADDED (replacing), then REPLACED. A fresh
            // install sends only ADDED with replacing false.
            broadcast(Intent.ACTION_PACKAGE_REMOVED, packageName, true);
        }
        shadowOf(app.getPackageManager()).installPackage(archive);
        // Recording this app as installer lets the next update of the same package skip
        // confirmation in sessionCommitted.
        shadowOf(app.getPackageManager()).setInstallSourceInfo(packageName, app.getPackageName(), app.getPackageName());
        report(sessionId, packageName, PackageInstaller.STATUS_SUCCESS, "INSTALL_SUCCEEDED", null);
        broadcast(Intent.ACTION_PACKAGE_ADDED, packageName, installed != null);
        if (installed != null) {
            broadcast(Intent.ACTION_PACKAGE_REPLACED, packageName, true);
        }
    }

    private void uninstalled(String packageName) {
        // Uninstalling a package that is not installed changes nothing and sends no broadcasts.
        if (installedInfo(packageName) == null) {
            return;
        }
        shadowOf(app.getPackageManager()).removePackage(packageName);
        broadcast(Intent.ACTION_PACKAGE_REMOVED, packageName, false);
        broadcast(Intent.ACTION_PACKAGE_FULLY_REMOVED, packageName, false);
    }

    private void report(int sessionId, String packageName, int status, String message, Intent userAction) {
        // Used only for sessions that exist and carry a receiver, since session() returns null for
        // unknown ids.
        report(session(sessionId).statusReceiver(), sessionId, packageName, status, message, userAction);
    }

    private void report(IntentSender receiver, int sessionId, String packageName, int status, String message, Intent userAction) {
        // The fill-in intent's extras are merged into the intent behind the sender. Session id,
        // package, message and follow-up action are optional.
        Intent fillIn = new Intent().putExtra(PackageInstaller.EXTRA_STATUS, status);
        if (sessionId >= 0) {
            fillIn.putExtra(PackageInstaller.EXTRA_SESSION_ID, sessionId);
        }
        if (packageName != null) {
            fillIn.putExtra(PackageInstaller.EXTRA_PACKAGE_NAME, packageName);
        }
        if (message != null) {
            fillIn.putExtra(PackageInstaller.EXTRA_STATUS_MESSAGE, message);
        }
        if (userAction != null) {
            fillIn.putExtra(Intent.EXTRA_INTENT, userAction);
        }
        try {
            receiver.sendIntent(app, 0, fillIn, null, null);
        } catch (IntentSender.SendIntentException e) {
            // The checked exception is wrapped so the Runnable buttons can call report.
            throw new IllegalStateException(e);
        }
    }

    private void broadcast(String action, String packageName, boolean replacing) {
        // The data is "package:NAME", with EXTRA_REPLACING telling an update apart from a first
        // install or a final removal.
        Intent intent = new Intent(action, Uri.fromParts("package", packageName, null))
                .putExtra(Intent.EXTRA_REPLACING, replacing);
        app.sendBroadcast(intent);
    }

    private PackageInfo installedInfo(String packageName) {
        try {
            // Returns null instead of throwing when the package is not installed.
            return app.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    private String installerOf(String packageName) {
        try {
            // Returns null when the package is not installed.
            return app.getPackageManager().getInstallSourceInfo(packageName).getInstallingPackageName();
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    private static final class SystemScreen {
        final String title;
        /**
         * True for a dialog, which only pauses the app. False for a full screen, which also stops
         * it.
         */
        final boolean dialog;
        /**
         * Insertion order keeps the buttons printed in the order they were added.
         */
        final Map<String, Runnable> buttons = new LinkedHashMap<>();

        SystemScreen(String title, boolean dialog) {
            this.title = title;
            this.dialog = dialog;
        }
    }

    /** The installer session as the system sees it: the APK bytes the app writes are kept in a file. */
    @Implements(value = PackageInstaller.Session.class)
    public static class RecordingSession extends ShadowPackageInstaller.ShadowSession {
        /**
         * Null until the app opens a write stream. Each openWrite replaces it, so a session keeps
         * the file from its last stream.
         */
        File apk;

        @Implementation
        @Override
        protected OutputStream openWrite(String name, long offsetBytes, long lengthBytes) throws IOException {
            // The superclass stream is still opened so the shadow keeps its own records. It is
            // closed together with the returned stream.
            OutputStream tracked = super.openWrite(name, offsetBytes, lengthBytes);
            apk = File.createTempFile("session", ".apk");
            // The temporary file is removed when the JVM exits unless installSession has moved it
            // away first.
            apk.deleteOnExit();
            return new FileOutputStream(apk) {
                @Override
                public void close() throws IOException {
                    super.close();
                    tracked.close();
                }
            };
        }

        IntentSender statusReceiver() {
            // Reads ShadowSession's private field. playSystem treats null as not committed yet.
            return ReflectionHelpers.getField(this, "statusReceiver");
        }
    }
}
