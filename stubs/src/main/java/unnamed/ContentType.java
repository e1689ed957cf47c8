// Stand-in name for okhttp3.MediaType (final, so it is held here): a parsed Content-Type.
package unnamed;

import okhttp3.MediaType;

public final class ContentType {
    public static final ContentTypeParser PARSER = new ContentTypeParser();
    public final MediaType mediaType;

    public ContentType(MediaType mediaType) {
        this.mediaType = mediaType;
    }

    /** Throws IllegalArgumentException when text is not a well-formed media type. */
    public static ContentType parse(String text) {
        return new ContentType(MediaType.get(text));
    }
}
