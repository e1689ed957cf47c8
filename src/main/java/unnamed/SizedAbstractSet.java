/*
 * Abstract mutable set whose size() always returns the subclass's computeSize(). The int
 * constructor does not store its argument.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Set;

import kotlin.jvm.internal.markers.KMutableSet;

public abstract class SizedAbstractSet extends AbstractSet implements Set, KMutableSet {
    public SizedAbstractSet() {}

    public abstract int computeSize();

    @Override
    public final int size() {
        return computeSize();
    }

    public SizedAbstractSet(int ignored) {}
}
