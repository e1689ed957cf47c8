package unnamed;

import kotlinx.coroutines.CoroutineScope;

// Stand-in name for kotlinx.coroutines.CoroutineScope, the receiver of the decompiled lambdas.
public interface TaskScope extends CoroutineScope {
}
