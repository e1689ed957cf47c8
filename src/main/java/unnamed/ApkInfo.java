/*
 * Immutable value pairing a package name with a version code, with equality and hashing based on
 * both fields.
 */
package unnamed;

public final class ApkInfo {
    public final String packageName;
    public final long versionCode;

    public ApkInfo(String packageName, long versionCode) {
        this.packageName = packageName;
        this.versionCode = versionCode;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof ApkInfo) {
            ApkInfo apkInfo = (ApkInfo) other;
            if (this.packageName.equals(apkInfo.packageName) && this.versionCode == apkInfo.versionCode) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is the package name's hash times 31 plus the version code's hash, so equal
        // instances hash alike. equals and hashCode both dereference packageName, so it must be
        // non-null.
        return Long.hashCode(this.versionCode) + (this.packageName.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ApkInfo(packageName=" + this.packageName + ", versionCode=" + this.versionCode + ')';
    }
}
