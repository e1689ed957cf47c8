// Stand-in for Compose foundation LazySaveableStateHolder; h = previouslyComposedKeys.
package unnamed;

import java.util.LinkedHashSet;
import java.util.Map;

public class ja1 {
    public final Keys h = new Keys();
    public final db2 parentRegistry;
    public final Map restored;
    public final bb2 wrappedHolder;

    public ja1(db2 parentRegistry, Map restored, bb2 wrappedHolder) {
        this.parentRegistry = parentRegistry;
        this.restored = restored;
        this.wrappedHolder = wrappedHolder;
    }

    public static final class Keys {
        public final LinkedHashSet items = new LinkedHashSet();

        public boolean i(Object key) {
            return items.remove(key);
        }
    }
}
