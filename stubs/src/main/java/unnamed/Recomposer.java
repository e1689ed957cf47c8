// Stand-in for the coroutine scope that MotionDurationScaleImpl runs in (a Recomposer in Compose):
// a CoroutineScope over the given context.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class Recomposer implements CoroutineScope {
    private final CoroutineContext context;

    public Recomposer(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }
}
