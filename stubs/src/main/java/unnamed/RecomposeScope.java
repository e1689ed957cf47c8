package unnamed;

import kotlin.jvm.functions.Function2;

/** Stand-in for Compose's restart scope; its block reruns a composable. */
public final class RecomposeScope {
    public Function2 block;
}
