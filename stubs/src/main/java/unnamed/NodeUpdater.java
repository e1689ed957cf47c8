package unnamed;

/** Compose's Updater under the renamed build's name (see Updaters), plus the cursor handle it holds. */
public final class NodeUpdater {
    private NodeUpdater() {
    }

    public static void set(NodeSetter setter, Composer composer, Object value) {
        Updaters.set(setter, composer, value);
    }

    public static void applyPending(Composer composer) {
        Updaters.finishNodeSetup(composer);
    }

    public static void setKeyHash(Composer composer, int keyHash) {
        Updaters.setKeyHash(composer, keyHash);
    }

    public static void colorSections(ColorSource offsetProvider, long minTouchTargetSize, Composer composer, int changed) {
        ComposeLayouts.cursorHandle(offsetProvider, minTouchTargetSize, composer, changed);
    }
}
