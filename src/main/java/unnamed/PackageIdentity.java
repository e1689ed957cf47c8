/*
 * A plain holder with no equals or logic of its own. The raw Set type leaves the element type to
 * the code that fills it.
 */
package unnamed;

import java.util.Set;

/**
 * Package name, long version code and SHA-256 signer hashes of an APK or an installed package, as
 * AppManager.checkInstallation compares them. signatures is null when the signers are unknown.
 */
public final class PackageIdentity {
    public final String packageName;
    public final long versionCode;
    public final Set signatures;

    public PackageIdentity(String packageName, long versionCode, Set signatures) {
        this.packageName = packageName;
        this.versionCode = versionCode;
        this.signatures = signatures;
    }
}
