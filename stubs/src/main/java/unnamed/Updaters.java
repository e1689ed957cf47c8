package unnamed;

/** Stand-in for Compose's Updater: hands a node's properties to the composer. */
public final class Updaters {
    private Updaters() {
    }

    public static void set(NodeSetter setter, Composer composer, Object value) {
        composer.setNodeProperty(setter, value);
    }

    /**
     * The second Composer argument is ignored; only composer receives the key hash.
     */
    public static void setKeyHash(int keyHash, Composer composer, NodeSetter setter, Composer same) {
        composer.setNodeProperty(setter, keyHash);
    }

    public static void setKeyHash(Composer composer, int keyHash) {
        composer.setNodeProperty(NodeSetter.KEY_HASH, keyHash);
    }

    public static void finishNodeSetup(Composer composer) {
    }
}
