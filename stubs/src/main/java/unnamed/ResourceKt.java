package unnamed;

import okhttp3.MediaType;

/** Stand-in for library helpers merged under one name: Compose's updateChangedFlags and OkHttp's media-type parse. */
public final class ResourceKt {
    private ResourceKt() {
    }

    public static int updateChangedFlags(int flags) {
        return Composer.updateChangedFlags(flags);
    }

    public static MediaType parseContentType(String text) {
        return MediaType.get(text);
    }
}
