package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;

/** Set-up that several test classes share: the catalogue stand-in and the packages on the device. */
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
}
