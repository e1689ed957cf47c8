// Stand-in for Compose's MotionDurationScale: the coroutine-context element that tells animations
// how much to scale their durations (MotionDurationScaleImpl follows the system setting). It also
// declares the overloads that MotionDurationScaleImpl implements (get with a CoroutineKey, fold with
// the operation first), and bridges the real CoroutineContext.Element members to them.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public interface MotionDurationScale extends CoroutineContext.Element {
    /**
     * A key of its own, while Compose's key is the interface's companion object Key.
     */
    CoroutineContext.Key KEY = new CoroutineContext.Key() {
    };

    float animationScale();

    CoroutineContext get(CoroutineKey key);

    Object fold(Function2 operation, Object initial);

    @Override
    default CoroutineContext.Key getKey() {
        return KEY;
    }

    @Override
    default CoroutineContext.Element get(CoroutineContext.Key key) {
        return CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    @Override
    default Object fold(Object initial, Function2 operation) {
        return fold(operation, initial);
    }
}
