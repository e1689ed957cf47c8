// Stand-in for Compose UI BlockGraphicsLayerModifier.
package unnamed;

import kotlin.jvm.functions.Function1;

public class BlockGraphicsLayerModifier {
    public Function1 layerBlock;
}
