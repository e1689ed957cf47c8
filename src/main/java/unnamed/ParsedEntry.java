package unnamed;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.BufferedSource;

public final class ParsedEntry extends ResponseBody {
    public final BufferedSource source;
    public final String value;
    public final long timestamp;

    public ParsedEntry(String str, long timestamp, BufferedSource source) {
        this.value = str;
        this.timestamp = timestamp;
        this.source = source;
    }

    @Override
    public final BufferedSource source() {
        return this.source;
    }

    @Override
    public final long contentLength() {
        return this.timestamp;
    }

    /**
     * value is parsed again on every call; nothing is cached.
     */
    @Override
    public final MediaType contentType() {
        String text = this.value;
        MediaType parsed;
        // A null value, or one the parser rejects with IllegalArgumentException, gives null. Any
        // other exception propagates.
        if (text != null) {
            MediaType.Companion parser = MediaType.Companion;
            try {
                parsed = ResourceKt.parseContentType(text);
            } catch (IllegalArgumentException ex) {
                parsed = null;
            }
        } else {
            parsed = null;
        }
        return parsed;
    }
}
