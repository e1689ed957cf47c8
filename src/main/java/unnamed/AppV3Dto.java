/*
 * Immutable catalogue entry as decoded by AppV3DtoSerializer. The constructor's seen mask tells
 * which of the 16 elements appeared. Absent text fields become empty strings, absent lists become
 * empty lists, and absent website, provider and installedVersionRange stay null. AppRepository
 * relies on that null to tell whether a provider exists.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.EmptyList;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.JsonElement;

/** One catalogue entry; AppV3DtoSerializer reads and writes it. */
public final class AppV3Dto {
    /** Serializers of the list elements: [8] features, [15] downloads; the others are not lazy. */
    public static final Lazy[] childSerializers = new Lazy[16];

    static {
        // Only indices 8 and 15 are filled, and the rest stay null; each list serializer is built
        // on first use.
        childSerializers[8] = LazyKt.lazy(() -> BuiltinSerializersKt.ListSerializer(StringSerializer.INSTANCE));
        childSerializers[15] = LazyKt.lazy(() -> BuiltinSerializersKt.ListSerializer(AppV3DownloadDto.Companion.serializer()));
    }

    public final String appName;
    public final String androidPackageName;
    public final String slug;
    public final String author;
    public final String website;
    public final String provider;
    public final String appShortDescription;
    public final String appLongDescription;
    public final List<String> features;
    public final boolean requireMicroG;
    public final JsonElement installedVersionRange;
    public final String icon;
    public final String iconLarge;
    public final String latestVersion;
    public final String updatedAt;
    public final List<AppV3DownloadDto> downloads;

    /** Bit i of seen is set when element i was present; absent ones take their defaults. */
    public AppV3Dto(int seen, String appName, String androidPackageName, String slug, String author, String website, String provider, String appShortDescription, String appLongDescription, List features, boolean requireMicroG, JsonElement installedVersionRange, String icon, String iconLarge, String latestVersion, String updatedAt, List downloads) {
        // Bit i is 1 << i in element order. Example: latestVersion is element 13, so bit 8192; an
        // entry with only appName and androidPackageName has seen = 3.
        this.appName = (seen & 1) == 0 ? "" : appName;
        this.androidPackageName = (seen & 2) == 0 ? "" : androidPackageName;
        this.slug = (seen & 4) == 0 ? "" : slug;
        this.author = (seen & 8) == 0 ? "" : author;
        // Here absence gives null, not an empty string, so a missing field stays distinguishable
        // from an empty one.
        this.website = (seen & 16) == 0 ? null : website;
        this.provider = (seen & 32) == 0 ? null : provider;
        this.appShortDescription = (seen & 64) == 0 ? "" : appShortDescription;
        this.appLongDescription = (seen & 128) == 0 ? "" : appLongDescription;
        this.features = (seen & 256) == 0 ? EmptyList.INSTANCE : features;
        // An absent requireMicroG is false whatever value is passed.
        this.requireMicroG = (seen & 512) != 0 && requireMicroG;
        this.installedVersionRange = (seen & 1024) == 0 ? null : installedVersionRange;
        this.icon = (seen & 2048) == 0 ? "" : icon;
        this.iconLarge = (seen & 4096) == 0 ? "" : iconLarge;
        this.latestVersion = (seen & 8192) == 0 ? "" : latestVersion;
        this.updatedAt = (seen & 16384) == 0 ? "" : updatedAt;
        this.downloads = (seen & 32768) == 0 ? EmptyList.INSTANCE : downloads;
    }
}
