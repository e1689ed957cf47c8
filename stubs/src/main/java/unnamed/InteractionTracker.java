package unnamed;

import java.util.ArrayList;

/** Stand-in for Compose's MutableInteractionSource: the interactions emitted so far. */
public final class InteractionTracker {
    public final ArrayList<Object> interactions = new ArrayList<>();
}
