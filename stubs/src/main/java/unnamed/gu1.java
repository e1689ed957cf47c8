// Stand-in for Compose UI DefaultLayerBlock: a layer block that leaves the layer as it is.
package unnamed;

import kotlin.Unit;

public final class gu1 implements eq0 {
    @Override
    public Object h(Object layerScope) {
        return Unit.INSTANCE;
    }
}
