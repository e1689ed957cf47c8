// Stand-in for kotlin.jvm.functions.Function2 under its R8 name (invoke = f).
package unnamed;

import kotlin.jvm.functions.Function2;

public interface iq0 extends Function2 {
    Object f(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return f(first, second);
    }
}
