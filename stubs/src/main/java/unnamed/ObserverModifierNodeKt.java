package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in for Compose's observeReads of an ObserverModifierNode. */
public final class ObserverModifierNodeKt {
    private ObserverModifierNodeKt() {
    }

    /** Runs block; every composition reruns everything here, so no reads need tracking. */
    public static void observeReads(Object node, Function0 block) {
        block.invoke();
    }
}
