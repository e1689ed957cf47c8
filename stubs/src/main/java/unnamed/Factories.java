package unnamed;

/** Stand-in for Compose's rememberComposableLambda under the renamed build's other name. */
public final class Factories {
    private Factories() {
    }

    public static ComposedContent composableLambda(int key, Object block, Composer composer) {
        return ComposableContent.composableLambda(key, block, composer);
    }
}
