// Stand-in for Compose UI PlaceableKt: a = DefaultLayerBlock.
package unnamed;

public final class gy1 {
    public static final gu1 a = new gu1();
}
