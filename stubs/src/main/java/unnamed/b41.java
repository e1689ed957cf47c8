// Stand-in for kotlinx CompletableDeferred/Job under its R8 name (e = cancel, W = complete).
package unnamed;

import java.util.concurrent.CancellationException;
import kotlinx.coroutines.CompletableDeferred;

public interface b41 extends CompletableDeferred {
    default void e(Object cause) {
        cancel((CancellationException) cause);
    }

    default boolean W(Object value) {
        return complete(value);
    }
}
