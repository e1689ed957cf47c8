// Stand-in for kotlin.jvm.functions.Function4 under its R8 name (invoke = o).
package unnamed;

import kotlin.jvm.functions.Function4;

public interface kq0 extends Function4 {
    Object o(Object first, Object second, Object third, Object fourth);

    @Override
    default Object invoke(Object first, Object second, Object third, Object fourth) {
        return o(first, second, third, fourth);
    }
}
