package unnamed;

import kotlin.jvm.functions.Function3;

/** Stand-in for a composable lambda of one argument ((scope, composer, changed)) under the renamed build's name. */
public interface ContentLambda extends Function3 {
}
