package unnamed;

import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * Stands in for androidx.activity's ActivityResultRegistry, for permission requests: each key gets a
 * request code, launch asks Activity.requestPermissions with it, and the activity's
 * onRequestPermissionsResult comes back through dispatchResult to the key's observer.
 */
public final class ResultRegistry {
    public final LinkedHashMap lifecycleContainers = new LinkedHashMap();
    public final BaseComponentActivity activity;
    public final HashMap<String, Integer> keyToCode = new HashMap<>();
    public final HashMap<Integer, String> codeToKey = new HashMap<>();
    public final HashMap<String, ResultLifecycleObserver> bound = new HashMap<>();
    public final HashMap<String, Object[]> pendingResults = new HashMap<>();
    /**
     * Codes count up from 0x10000, unlike androidx.activity, which picks random codes at or above
     * that value.
     */
    public int nextCode = 0x10000;

    public ResultRegistry(BaseComponentActivity activity) {
        this.activity = activity;
    }

    public void registerKey(String key) {
        if (!keyToCode.containsKey(key)) {
            int code = nextCode++;
            keyToCode.put(key, code);
            codeToKey.put(code, key);
        }
    }

    public void launch(String key, PermissionContract contract, Object input) {
        Integer code = keyToCode.get(key);
        if (code == null) {
            throw new IllegalStateException("Attempting to launch an unregistered ActivityResultLauncher with contract "
                    + contract + " and input " + input + ". You must ensure the ActivityResultLauncher is registered before calling launch().");
        }
        activity.requestPermissions(contract.permissions(input), code);
    }

    /** Returns false when the request code is not one of this registry's. */
    public boolean dispatchResult(int requestCode, String[] permissions, int[] grantResults) {
        String key = codeToKey.get(requestCode);
        if (key == null) {
            return false;
        }
        ResultLifecycleObserver observer = bound.get(key);
        if (observer != null) {
            observer.deliver(permissions, grantResults);
        } else {
            pendingResults.put(key, new Object[]{permissions, grantResults});
        }
        return true;
    }

    public void unregister(String key) {
        Integer code = keyToCode.remove(key);
        if (code != null) {
            codeToKey.remove(code);
        }
        bound.remove(key);
        pendingResults.remove(key);
        LifecycleContainer container = (LifecycleContainer) lifecycleContainers.remove(key);
        if (container != null) {
            container.clearObservers();
        }
    }
}
