/*
 * Keeps dated debug log files in a debug_logs directory, on external app storage when it is
 * available and in internal storage otherwise. startCapture prunes files older than a week,
 * creates the directory and launches one capture job on a supervisor scope that runs on the IO
 * dispatcher. captureJob holds that job, so a second start is ignored while the first is still
 * active. listLogFiles returns the stored logs newest first, and writeSessionHeader writes a block
 * describing the app and the device to a writer the caller supplies.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.text.format.DateUtils;
import android.util.Log;

import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

public final class DebugLogManager {
    public final Context context;
    public final CoroutineScope scope;
    public Job captureJob;
    public Process logcatProcess;

    public DebugLogManager(Context context) {
        this.context = context;

        // The supervisor job keeps a failing child from cancelling the scope, so later captures
        // can still be launched.
        CompletableJob supervisor = SupervisorKt.SupervisorJob(null);
        this.scope = CoroutineScopeKt.CoroutineScope(supervisor.plus(Dispatchers.getIO()));
    }

    /**
     * The US locale gives the same digit format on every device locale; the result names one log
     * file per calendar day.
     */
    public static String formatToday() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }

    /**
     * Deletes regular files in the log directory that are older than the cutoff.
     */
    public final void deleteOldLogs() {
        // Log files older than seven days are removed.
        long cutoffMs = System.currentTimeMillis() - DateUtils.WEEK_IN_MILLIS;
        File dir = getLogDirectory();
        File[] files = dir.listFiles();
        // listFiles returns null when the directory does not exist or cannot be read, and then
        // nothing is deleted.
        if (files == null) return;
        for (File f : files) {
            if (f.isFile() && f.lastModified() < cutoffMs) {
                Log.d("DebugLogManager", "Deleting old log file: " + f.getName());
                f.delete();
            }
        }
    }

    public final File getLogDirectory() {
        Context context = this.context;
        // getExternalFilesDir returns null when shared storage is unavailable, and the internal
        // files directory is used instead.
        File root = context.getExternalFilesDir(null);
        if (root == null) {
            root = context.getFilesDir();
        }
        return new File(root, "debug_logs");
    }

    public final List listLogFiles() {
        File dir = getLogDirectory();
        File[] files = dir.listFiles();
        if (files == null) {
            return EmptyList.INSTANCE;
        }
        ArrayList<File> list = new ArrayList<>();
        for (File f : files) {
            if (f.isFile()) {
                String name = f.getName();
                // The suffix match is case-sensitive, so a name ending in ".LOG" is left out.
                if (StringsKt.endsWith(name, ".log", false)) {
                    list.add(f);
                }
            }
        }
        // Newest first.
        return CollectionsKt.sortedWith(list, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
    }

    public final File getTodayLogFile() {
        return new File(getLogDirectory(), StringFormat.concat("debug_", formatToday(), ".log"));
    }

    public final void startCapture() {
        Job existing = this.captureJob;
        // A job that has completed or been cancelled is no longer active, so capture can start
        // again.
        if (existing != null && existing.isActive()) {
            Log.d("DebugLogManager", "Capture already running, skipping start");
            return;
        }
        // Pruning runs before mkdirs, so on the first run it finds no directory and deletes
        // nothing.
        deleteOldLogs();
        File dir = getLogDirectory();
        dir.mkdirs();
        Log.i("DebugLogManager", "Starting logcat capture to " + dir.getAbsolutePath());

        // The capture body runs as a coroutine launched in this manager's scope, and its Job is
        // stored for the running check above.
        TaskContinuation block = new TaskContinuation(this, null, (byte) 2);
        this.captureJob = CoroutineUtils.launch(this.scope, null, null, block, 3);
    }

    public final void writeSessionHeader(BufferedWriter writer) throws IOException {
        Context context = this.context;
        String packageName = context.getPackageName();

        String version;
        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo(packageName, 0);
            version = pi.versionName + " (" + pi.versionCode + ")";
        } catch (Exception ex) {
            version = "unknown";
        }

        ApplicationInfo appInfo = context.getApplicationInfo();
        int flags = appInfo.flags;
        boolean isDebuggable = (flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;

        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
        // A limit of -1 joins every supported ABI with ", " and never truncates.
        String abis = ArraysKt.joinToString(Build.SUPPORTED_ABIS, ", ", "", "", -1, "...", null);

        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        String release = Build.VERSION.RELEASE;
        String sdkInt = String.valueOf(Build.VERSION.SDK_INT);
        String display = Build.DISPLAY;

        String[] lines = {
            "==== session start " + now + " ====",
            StringFormat.builder("app: ", packageName, " ", version, " debuggable=").append(isDebuggable).toString(),
            "device: " + manufacturer + " " + model,
            "android: " + release + " (SDK " + sdkInt + ") rom=" + display,
            "abis: " + abis,
            "locale: " + Locale.getDefault(),
            "===="
        };
        for (Object line : CollectionsKt.listOf(lines)) {
            writer.write((String) line);
            writer.newLine();
        }
        // Flushing pushes the header through the writer before the caller writes anything after
        // it.
        writer.flush();
    }
}
