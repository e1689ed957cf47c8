// Stand-in for a back-press callback dispatcher.
package unnamed;

import java.util.ArrayList;

public class BackPressDispatcher {
    public final ArrayList callbacks = new ArrayList();

    public static void addCallback(BackPressDispatcher dispatcher, BackPressCallback callback) {
        dispatcher.callbacks.add(callback);
    }
}
