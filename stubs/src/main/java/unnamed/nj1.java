// Stand-in for holder of a list (c).
package unnamed;

import java.util.ArrayList;

public class nj1 {
    public final ArrayList c = new ArrayList();
}
