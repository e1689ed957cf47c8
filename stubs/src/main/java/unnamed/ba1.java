// Stand-in for navigation findStartDestination step: a graph's start destination, else null.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ba1 implements Function1 {
    public final byte kind;

    public ba1(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object destination) {
        return destination instanceof im1 ? ((im1) destination).startDestination : null;
    }
}
