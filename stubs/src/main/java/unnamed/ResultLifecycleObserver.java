package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function1;

/**
 * Stands in for the observer that ActivityResultRegistry.register adds: from ON_START to ON_STOP the
 * key's callback receives results (one that came while stopped is delivered at the next ON_START);
 * ON_DESTROY unregisters the key.
 */
public final class ResultLifecycleObserver implements LifecycleEventObserver {
    public final ResultRegistry registry;
    public final String key;
    /** A Function1 taking the parsed result. */
    public final Object callback;
    public final PermissionContract contract;

    public ResultLifecycleObserver(ResultRegistry registry, String key, Object callback, PermissionContract contract) {
        this.registry = registry;
        this.key = key;
        this.callback = callback;
        this.contract = contract;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_START) {
            registry.bound.put(key, this);
            Object[] pending = registry.pendingResults.remove(key);
            if (pending != null) {
                deliver((String[]) pending[0], (int[]) pending[1]);
            }
        } else if (event == Lifecycle.Event.ON_STOP) {
            registry.bound.remove(key);
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            registry.unregister(key);
        }
    }

    public void deliver(String[] permissions, int[] grantResults) {
        ((Function1) callback).invoke(contract.parseResult(permissions, grantResults));
    }
}
