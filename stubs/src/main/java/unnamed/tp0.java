// Stand-in for kotlin.jvm.functions.Function0 under its R8 name (invoke = a).
package unnamed;

import kotlin.jvm.functions.Function0;

public interface tp0 extends Function0 {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
