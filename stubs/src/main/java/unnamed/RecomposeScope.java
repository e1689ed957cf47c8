package unnamed;

/** Stand-in for Compose's restart scope; its block reruns a composable. */
public final class RecomposeScope extends RestartScope {
}
