package unnamed;

import java.util.HashMap;

/** Stand-in for Compose's SemanticsConfiguration: semantics keys and their values. */
public final class SemanticsConfig {
    public final HashMap<Object, Object> values = new HashMap<>();

    public void set(Object key, Object value) {
        values.put(key, value);
    }
}
