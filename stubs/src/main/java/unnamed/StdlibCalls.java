// Kotlin standard-library calls in the shape the app's Java makes them, where the library has no
// method of that shape: isNotBlank (which the library only inlines), and joinToString and
// InputStream.copyTo with Kotlin's default arguments.
package unnamed;

import java.io.InputStream;
import java.io.OutputStream;

import kotlin.collections.CollectionsKt;
import kotlin.io.ByteStreamsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class StdlibCalls {
    private StdlibCalls() {
    }

    public static boolean isNotBlank(String text) {
        return !StringsKt.isBlank(text);
    }

    /**
     * joinToString with Kotlin's default-argument mask: bit 1 separator, 2 prefix, 4 postfix,
     * 8 limit, 16 truncated, 32 transform; a set bit means the default.
     */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return CollectionsKt.joinToString(items, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }

    /** copyTo with the library's default buffer size (8 KiB). */
    public static long copyTo(InputStream in, OutputStream out) {
        return ByteStreamsKt.copyTo(in, out, 8192);
    }
}
