package unnamed;

import kotlin.jvm.functions.Function2;

/** Stand-in for a composable () -> Unit lambda under the renamed build's name. */
public interface ComposedContent extends Function2 {
}
