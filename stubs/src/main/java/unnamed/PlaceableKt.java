// Stand-in for Compose UI PlaceableKt, which holds the DefaultLayerBlock.
package unnamed;

public final class PlaceableKt {
    public static final DefaultLayerBlock DefaultLayerBlock = new DefaultLayerBlock();
}
