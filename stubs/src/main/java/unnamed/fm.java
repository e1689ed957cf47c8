// Stand-in for callback dispatcher; c = addCallback.
package unnamed;

import java.util.ArrayList;

public class fm {
    public final ArrayList callbacks = new ArrayList();

    public static void c(fm dispatcher, om1 callback) {
        dispatcher.callbacks.add(callback);
    }
}
