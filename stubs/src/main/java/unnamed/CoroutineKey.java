// A kotlin.coroutines.CoroutineContext.Key for MotionDurationScale's get overload, which returns a
// CoroutineContext; the real Element.get(Key) returns an Element, so the overload needs its own
// parameter type.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface CoroutineKey extends CoroutineContext.Key {
}
