package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Stand-in for a composable lambda (of no or one argument) under the renamed build's name. */
public interface ComposableBlock extends Function2, Function3 {
}
