// Stand-in for Compose UI DefaultLayerBlock: a layer block that leaves the layer as it is.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DefaultLayerBlock implements Function1 {
    @Override
    public Object invoke(Object layerScope) {
        return Unit.INSTANCE;
    }
}
