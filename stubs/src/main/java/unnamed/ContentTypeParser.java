// Stand-in name for okhttp3.MediaType.Companion (ContentType.PARSER).
package unnamed;

public final class ContentTypeParser {
}
