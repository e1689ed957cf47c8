package unnamed;

import java.util.AbstractSet;
import java.util.Set;

public abstract class SizedAbstractSet extends AbstractSet implements Set, t51 {
    public SizedAbstractSet() {}

    public abstract int computeSize();

    /**
     * size is final and always delegates to computeSize. The int constructor ignores its argument.
     */
    @Override
    public final int size() {
        return computeSize();
    }

    public SizedAbstractSet(int ignored) {}
}
