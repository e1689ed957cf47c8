// Stand-in for Kotlin NoSuchElementException helper.
package unnamed;

import java.util.NoSuchElementException;

public final class mn1 {
    public static void e(String message) {
        throw new NoSuchElementException(message);
    }
}
