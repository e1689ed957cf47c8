// Stand-in for Compose UI BlockGraphicsLayerModifier.
package unnamed;

public class BlockGraphicsLayerModifier {
    public eq0 layerBlock;
}
