/*
 * Immutable pair of a version name and a last-update time. equals, hashCode and toString all use
 * both fields, so two builds are equal only when both match.
 */
package unnamed;

public final class InstalledBuild {
    public final String versionName;
    public final long lastUpdateTime;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InstalledBuild)) {
            return false;
        }
        InstalledBuild installedBuild = (InstalledBuild) obj;
        return this.versionName.equals(installedBuild.versionName) && this.lastUpdateTime == installedBuild.lastUpdateTime;
    }

    @Override
    public final int hashCode() {
        // Multiplies the name hash by 31 and adds the time's hash, which agrees with equals.
        // versionName must not be null, since equals and hashCode call methods on it.
        return Long.hashCode(this.lastUpdateTime) + (this.versionName.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "InstalledBuild(versionName=" + this.versionName + ", lastUpdateTime=" + this.lastUpdateTime + ")";
    }

    public InstalledBuild(String versionName, long lastUpdateTime) {
        this.versionName = versionName;
        this.lastUpdateTime = lastUpdateTime;
    }
}
