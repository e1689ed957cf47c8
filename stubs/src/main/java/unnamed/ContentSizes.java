package unnamed;

/** Stand-in for the context menu's icon size (dp). */
public final class ContentSizes {
    public static final float Default = 24f;

    private ContentSizes() {
    }
}
