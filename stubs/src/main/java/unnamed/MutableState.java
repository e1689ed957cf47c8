package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Stand-in for Compose's MutableState: a value whose change schedules a recomposition of every
 * live ComposeHostView on the main looper.
 */
public class MutableState {
    /** The policy under which every write is a change (Compose's neverEqualPolicy). */
    public static final boolean NEVER_EQUAL = true;

    private volatile Object value;
    private final boolean neverEqual;

    public MutableState(Object value) {
        this(value, false);
    }

    /** With neverEqual every write counts as a change, even of an equal value. */
    public MutableState(Object value, boolean neverEqual) {
        this.value = value;
        this.neverEqual = neverEqual;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        Object old = this.value;
        this.value = value;
        if (neverEqual || !Intrinsics.areEqual(old, value)) {
            // Every host recomposes, whether or not it read the value, while Compose recomposes
            // only the scopes that read it.
            ComposeHostView.scheduleRecomposeAll();
        }
    }
}
