// Stand-in name for the dispatcher of kotlinx.coroutines' MainScope() (Dispatchers.Main), which the
// animation-scale flow is shared in.
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class IoDispatchers {
    public static final CoroutineDispatcher dispatcher = Dispatchers.getMain();
}
