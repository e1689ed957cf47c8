package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.work.WorkManager;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;

/**
 * Set-up and teardown that several test classes share: the catalogue stand-in, the packages on the
 * device, and ending the blocs and downloads a test made.
 */
final class TestSetup {
    private TestSetup() {
    }

    /** A copy of the README's catalogue data, for a test to change. */
    static Path catalogueCopy() throws IOException {
        Path data = Files.createTempFile("catalogue", ".tsv");
        Files.copy(new File("stubs/catalogue/catalogue.tsv").toPath(), data, StandardCopyOption.REPLACE_EXISTING);
        return data;
    }

    /** The catalogue stand-in serving data, on the port that the catalogue_url string names. */
    static CatalogueServer serve(Path data) throws IOException {
        CatalogueServer server = new CatalogueServer(data);
        server.start(18080);
        return server;
    }

    /** A package installed on the device, as the package manager reports it. */
    static void installPackage(Context context, String packageName, long versionCode, String versionName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.versionName = versionName;
        info.setLongVersionCode(versionCode);
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        shadowOf(context.getPackageManager()).installPackage(info);
    }

    /** Clears the bloc as its activity's ViewModelStore does on finishing: its scope is cancelled, then onCleared runs. */
    static void clear(ViewModel bloc) {
        ViewModelStore store = new ViewModelStore();
        store.put("bloc", bloc);
        store.clear();
    }

    /** Ends the test's downloads: WorkManager outlives the test's application, and later blocs would see them. */
    static void endDownloads(Context context) throws Exception {
        WorkManager workManager = WorkManager.getInstance(context);
        workManager.cancelAllWork().getResult().get();
        workManager.pruneWork().getResult().get();
    }
}
