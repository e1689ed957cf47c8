// Stand-in for kotlin.jvm.functions.Function1 under a renamed build's name (invoke = handle).
package unnamed;

import kotlin.jvm.functions.Function1;

public interface Callback extends Function1 {
    Object handle(Object value);

    @Override
    default Object invoke(Object value) {
        return handle(value);
    }
}
