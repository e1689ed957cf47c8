// Stand-in for Compose foundation LazySaveableStateHolder.
package unnamed;

import java.util.LinkedHashSet;
import java.util.Map;

/**
 * Implements neither SaveableStateRegistry nor SaveableStateHolder, unlike Compose's class, which
 * is both.
 */
public class LazySaveableStateHolder {
    public final Keys previouslyComposedKeys = new Keys();
    public final SaveableStateRegistry parentRegistry;
    public final Map restored;
    public final SaveableStateHolder wrappedHolder;

    public LazySaveableStateHolder(SaveableStateRegistry parentRegistry, Map restored, SaveableStateHolder wrappedHolder) {
        this.parentRegistry = parentRegistry;
        this.restored = restored;
        this.wrappedHolder = wrappedHolder;
    }

    public static final class Keys {
        public final LinkedHashSet items = new LinkedHashSet();

        public boolean remove(Object key) {
            return items.remove(key);
        }
    }
}
