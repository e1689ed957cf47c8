package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The magnifier node's lambdas: 0 updates the window, 1 gives its position, 2 the anchor's position in the root. */
public final class NodeLambda implements Function0 {
    public final AndroidViewNode node;
    public final byte kind;

    public NodeLambda(AndroidViewNode node, byte kind) {
        this.node = node;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                node.updateMagnifier();
                return Unit.INSTANCE;
            case 1:
                return new PointValue(node.sourceCenterInRoot);
            default:
                LayoutInfo coordinates = (LayoutInfo) node.layoutCoordinates.getValue();
                return new PointValue(coordinates != null ? coordinates.positionInRoot() : PointValue.UNSPECIFIED);
        }
    }
}
