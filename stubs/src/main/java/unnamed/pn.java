// Stand-in for Compose UI BlockGraphicsLayerModifier; t = layerBlock.
package unnamed;

import kotlin.jvm.functions.Function1;

public class pn {
    public Function1 t;
}
