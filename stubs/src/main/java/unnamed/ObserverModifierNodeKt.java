package unnamed;

import android.content.pm.PackageInfo;
import android.os.Build;
import kotlin.jvm.functions.Function0;

/**
 * Stand-in for small library helpers merged under one name: PackageInfoCompat's version code,
 * Compose's mutableStateOf and a node's observeReads.
 */
public final class PackageVersions {
    private PackageVersions() {
    }

    public static long longVersionCode(PackageInfo info) {
        return Build.VERSION.SDK_INT >= 28 ? info.getLongVersionCode() : info.versionCode;
    }

    public static long versionCode(PackageInfo info) {
        return longVersionCode(info);
    }

    public static MutableState mutableStateOf(Object value) {
        return new MutableState(value);
    }

    /** Runs block; every composition reruns everything here, so no reads need tracking. */
    public static void observeReads(Object node, Function0 block) {
        block.invoke();
    }
}
