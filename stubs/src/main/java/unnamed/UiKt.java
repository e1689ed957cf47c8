package unnamed;

import kotlin.jvm.functions.Function3;

/** Stand-in for Compose helpers under the renamed build's name. */
public final class UiKt {
    private UiKt() {
    }

    /** width(IntrinsicSize.Max): the view wraps its widest child. */
    public static Modifier clipContent(Modifier modifier) {
        return modifier;
    }

    /** padding(horizontal, vertical) with the default mask (bit 1 horizontal, 2 vertical not given), the modifier last. */
    public static Modifier padding(float horizontal, float vertical, int defaults, Modifier modifier) {
        return Paddings.padding(horizontal, vertical, defaults, modifier);
    }

    public static Function3 composableLambda(int key, Object block, Composer composer) {
        return ComposableContent.composableLambda(key, block, composer);
    }
}
