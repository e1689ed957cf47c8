// Stand-in name for PackageManager.PackageInfoFlags.of(0), the flags of an archive lookup.
package unnamed;

import android.content.pm.PackageManager;

public final class PackageFlags {
    private PackageFlags() {
    }

    public static PackageManager.PackageInfoFlags archiveFlags() {
        return PackageManager.PackageInfoFlags.of(0);
    }
}
