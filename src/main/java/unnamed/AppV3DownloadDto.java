/*
 * Immutable download record whose constructor takes a bit mask of which fields were given and
 * fills each missing field with a default. Equality, hashing and the text form all use the same
 * eight fields in the same order. Two records with equal fields are equal and hash alike, however
 * they were built. The Companion instance is created once, when the class loads.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class AppV3DownloadDto {
    public static final AppV3DownloadDtoCompanion Companion = new AppV3DownloadDtoCompanion();
    public final String arch;
    public final String version;
    public final String url;
    public final long sizeBytes;
    public final String sizeText;
    public final String updatedAt;
    public final String patchVersion;
    public final String cliVersion;

    /**
     * Each bit of seen marks one argument as present, in declaration order from bit 1 for arch to
     * bit 128 for cliVersion. Any argument whose bit is clear is ignored.
     */
    public AppV3DownloadDto(int seen, String arch, String version, String url, long sizeBytes, String sizeText, String updatedAt, String patchVersion, String cliVersion) {
        // For example, seen = 5 sets bits 1 and 4. That keeps arch and url, while version,
        // sizeText and updatedAt become "" and sizeBytes becomes 0.
        if ((seen & 1) == 0) {
            this.arch = "";
        } else {
            this.arch = arch;
        }
        if ((seen & 2) == 0) {
            this.version = "";
        } else {
            this.version = version;
        }
        if ((seen & 4) == 0) {
            this.url = "";
        } else {
            this.url = url;
        }
        if ((seen & 8) == 0) {
            this.sizeBytes = 0L;
        } else {
            this.sizeBytes = sizeBytes;
        }
        if ((seen & 16) == 0) {
            this.sizeText = "";
        } else {
            this.sizeText = sizeText;
        }
        if ((seen & 32) == 0) {
            this.updatedAt = "";
        } else {
            this.updatedAt = updatedAt;
        }
        // The last two fields default to null rather than "", so they are the only fields that may
        // be null.
        if ((seen & 64) == 0) {
            this.patchVersion = null;
        } else {
            this.patchVersion = patchVersion;
        }
        if ((seen & 128) == 0) {
            this.cliVersion = null;
        } else {
            this.cliVersion = cliVersion;
        }
    }

    /**
     * Compares all eight fields in declaration order and stops at the first that differs.
     * Intrinsics.areEqual also treats two nulls as equal.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppV3DownloadDto)) {
            return false;
        }
        AppV3DownloadDto appV3DownloadDto = (AppV3DownloadDto) other;
        if (!Intrinsics.areEqual(this.arch, appV3DownloadDto.arch)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.version, appV3DownloadDto.version)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, appV3DownloadDto.url)) {
            return false;
        }
        if (this.sizeBytes != appV3DownloadDto.sizeBytes) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sizeText, appV3DownloadDto.sizeText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.updatedAt, appV3DownloadDto.updatedAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.patchVersion, appV3DownloadDto.patchVersion)) {
            return false;
        }
        return Intrinsics.areEqual(this.cliVersion, appV3DownloadDto.cliVersion);
    }

    @Override
    public final int hashCode() {
        // arch, version, url, sizeText and updatedAt are hashed directly, so they must be non-null
        // here.
        int archHash = this.arch.hashCode();
        int versionHash = this.version.hashCode();
        int urlHash = this.url.hashCode();
        // Folds the long into an int by XOR-ing its high and low halves. For example, sizeBytes =
        // 4294967297 (2^32 + 1) gives 4294967296, whose low 32 bits give 0.
        int sizeHash = (int) (this.sizeBytes ^ this.sizeBytes >>> 32);
        int sizeTextHash = this.sizeText.hashCode();
        int updatedAtHash = this.updatedAt.hashCode();
        int patchHash = this.patchVersion == null ? 0 : this.patchVersion.hashCode();
        // This is the usual 31-multiplier chain over the fields in equals order, with null counted
        // as 0.
        return ((((((archHash * 31 + versionHash) * 31 + urlHash) * 31 + sizeHash) * 31 + sizeTextHash) * 31 + updatedAtHash) * 31 + patchHash) * 31 + (this.cliVersion == null ? 0 : this.cliVersion.hashCode());
    }

    @Override
    public final String toString() {
        // Null optional fields print as "null".
        return "AppV3DownloadDto(arch=" + this.arch + ", version=" + this.version + ", url=" + this.url + ", sizeBytes=" + this.sizeBytes + ", sizeText=" + this.sizeText + ", updatedAt=" + this.updatedAt + ", patchVersion=" + this.patchVersion + ", cliVersion=" + this.cliVersion + ")";
    }
}
