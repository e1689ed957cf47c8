package unnamed;

import java.io.InputStream;
import java.io.OutputStream;

import kotlin.io.ByteStreamsKt;

// Stand-in name for kotlin.io's InputStream.copyTo.
public final class StreamUtils {
    private StreamUtils() {
    }

    public static long transfer(InputStream in, OutputStream out) {
        return ByteStreamsKt.copyTo(in, out, 8192);
    }
}
