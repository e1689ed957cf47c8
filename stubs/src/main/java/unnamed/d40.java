// Stand-in for kotlin CoroutineContext.Element under its R8 name.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface d40 extends CoroutineContext.Element {
}
