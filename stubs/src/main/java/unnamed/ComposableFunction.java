// Stand-in name for kotlin.jvm.functions.Function2, as the decompiled lambdas implement it.
package unnamed;

import kotlin.jvm.functions.Function2;

public interface ComposableFunction extends Function2<Object, Object, Object> {
}
