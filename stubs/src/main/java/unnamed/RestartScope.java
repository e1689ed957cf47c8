package unnamed;

import kotlin.jvm.functions.Function2;

/** Stand-in for Compose's restart scope (the renamed build's name); its block reruns a composable. */
public class RestartScope {
    public Function2 block;
}
