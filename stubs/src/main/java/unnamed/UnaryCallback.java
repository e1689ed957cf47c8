package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for kotlin.jvm.functions.Function1 under the renamed build's name. */
public interface UnaryCallback extends Function1 {
}
