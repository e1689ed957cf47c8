// Stand-in for Compose's MotionDurationScale: the coroutine-context element that tells animations
// how much to scale their durations (MotionDurationScaleImpl follows the system setting).
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface MotionDurationScale extends CoroutineContext.Element {
    CoroutineContext.Key KEY = new CoroutineContext.Key() {
    };

    float animationScale();

    @Override
    default CoroutineContext.Key getKey() {
        return KEY;
    }
}
