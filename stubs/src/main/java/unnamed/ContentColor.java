package unnamed;

import kotlin.jvm.functions.Function2;

/** Stand-in for a composable content lambda under the renamed build's name. */
public interface ContentColor extends Function2 {
}
