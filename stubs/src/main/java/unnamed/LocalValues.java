package unnamed;

import java.util.Map;

/** Stand-in for Compose's composition-local map that a node is given. */
public final class LocalValues {
    public final Map<Object, Object> values;

    public LocalValues(Map<Object, Object> values) {
        this.values = values;
    }
}
