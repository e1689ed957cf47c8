package unnamed;

/** Stand-in for Compose's rememberComposableLambda under the renamed build's name. */
public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    public static ComposableContent composableLambda(int key, Object block, Composer composer) {
        return ComposableContent.composableLambda(key, block, composer);
    }
}
