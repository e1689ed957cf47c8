package unnamed;

import java.io.Closeable;

// Stand-in name for kotlin.io's closeFinally (DescriptionIconCache.closeFinally).
public final class CommonExtensions {
    private CommonExtensions() {
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        DescriptionIconCache.closeFinally(closeable, cause);
    }
}
