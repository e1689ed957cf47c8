// Stand-in for Compose UI BlockGraphicsLayerModifier; t = layerBlock.
package unnamed;

public class pn {
    public eq0 t;
}
