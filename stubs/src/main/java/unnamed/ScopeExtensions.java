// Stand-in name for kotlinx.coroutines.CoroutineScopeKt.isActive(scope).
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class ScopeExtensions {
    private ScopeExtensions() {
    }

    public static boolean isActive(CoroutineScope scope) {
        return CoroutineScopeKt.isActive(scope);
    }
}
