// Stand-in for Kotlin NoSuchElementException helper.
package unnamed;

import java.util.NoSuchElementException;

public final class ElementErrors {
    public static void noSuchElement(String message) {
        throw new NoSuchElementException(message);
    }
}
