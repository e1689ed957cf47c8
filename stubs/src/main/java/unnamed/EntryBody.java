// Stand-in name for okhttp3.ResponseBody as the decompiled body declares it: getSource,
// getTimestamp and parseValue are ResponseBody's source, contentLength and contentType.
package unnamed;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.BufferedSource;

public abstract class EntryBody extends ResponseBody {
    public abstract ByteSource getSource();

    public abstract long getTimestamp();

    public abstract ContentType parseValue();

    @Override
    public final BufferedSource source() {
        return getSource();
    }

    @Override
    public final long contentLength() {
        return getTimestamp();
    }

    @Override
    public final MediaType contentType() {
        ContentType type = parseValue();
        return type == null ? null : type.mediaType;
    }
}
