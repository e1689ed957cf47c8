package unnamed;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.BufferedSource;

public final class ParsedEntry extends ResponseBody {
    public final BufferedSource source;
    public final String contentTypeString;
    public final long contentLength;

    public ParsedEntry(String contentTypeString, long contentLength, BufferedSource source) {
        this.contentTypeString = contentTypeString;
        this.contentLength = contentLength;
        this.source = source;
    }

    @Override
    public final BufferedSource source() {
        return this.source;
    }

    @Override
    public final long contentLength() {
        return this.contentLength;
    }

    /**
     * contentTypeString is parsed again on every call; nothing is cached.
     */
    @Override
    public final MediaType contentType() {
        String text = this.contentTypeString;
        MediaType parsed;
        // A null contentTypeString, or one the parser rejects with IllegalArgumentException, gives
        // null. Any other exception propagates.
        if (text != null) {
            try {
                parsed = MediaType.get(text);
            } catch (IllegalArgumentException ex) {
                parsed = null;
            }
        } else {
            parsed = null;
        }
        return parsed;
    }
}
