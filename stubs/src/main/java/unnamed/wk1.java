// Stand-in for the coroutine scope a tab click may run in (a kotlinx CoroutineScope).
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public interface wk1 extends CoroutineScope {
}
