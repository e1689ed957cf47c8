package unnamed;

public final class ParsedEntry extends EntryBody {
    public final SourceBuffer source;
    public final String value;
    public final long timestamp;

    public ParsedEntry(String str, long timestamp, SourceBuffer source) {
        this.value = str;
        this.timestamp = timestamp;
        this.source = source;
    }

    @Override
    public final ByteSource getSource() {
        return this.source;
    }

    @Override
    public final long getTimestamp() {
        return this.timestamp;
    }

    /**
     * value is parsed again on every call; nothing is cached.
     */
    @Override
    public final ContentType parseValue() {
        String text = this.value;
        ContentType parsed;
        // A null value, or one the parser rejects with IllegalArgumentException, gives null. Any
        // other exception propagates.
        if (text != null) {
            ContentTypeParser parser = ContentType.PARSER;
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
