// Stand-in for a list of registered back-press callbacks.
package unnamed;

import java.util.ArrayList;

public class BackPressCallbackList {
    public final ArrayList callbacks = new ArrayList();
}
