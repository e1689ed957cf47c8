package unnamed;

import kotlin.jvm.functions.Function3;

/** Stand-in for a composable (Color) -> Unit icon slot under the renamed build's name. */
public interface IconContent extends Function3 {
}
