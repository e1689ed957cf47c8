// Stand-in for kotlin.jvm.functions.Function1 under its R8 name (invoke = h).
package unnamed;

import kotlin.jvm.functions.Function1;

public interface eq0 extends Function1 {
    Object h(Object value);

    @Override
    default Object invoke(Object value) {
        return h(value);
    }
}
