package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The graphics-layer block of an animated child: sets the layer's alpha to the animation's value. */
public final class LayerLambda implements Function1 {
    public final TransitionAnimation animation;
    public final byte kind;

    public LayerLambda(TransitionAnimation animation, byte kind) {
        this.animation = animation;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object layer) {
        ((Modifier.Props) layer).alpha *= ((Number) animation.value).floatValue();
        return Unit.INSTANCE;
    }
}
