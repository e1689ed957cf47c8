// Stand-in for a holder of a list of entries.
package unnamed;

import java.util.ArrayList;

public class EntryListHolder {
    public final ArrayList entries = new ArrayList();
}
