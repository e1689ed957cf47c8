// Stand-in for list of registered callbacks (a).
package unnamed;

import java.util.ArrayList;

public class il {
    public final ArrayList a = new ArrayList();
}
