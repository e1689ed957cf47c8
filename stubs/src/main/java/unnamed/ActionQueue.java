// Stand-in name for the java.util.ArrayDeque of dialogs waiting to be shown.
package unnamed;

import java.util.ArrayDeque;

public final class ActionQueue extends ArrayDeque {
}
