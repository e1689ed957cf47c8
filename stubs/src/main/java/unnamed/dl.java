// Stand-in for holder of a pending request (c = a CompletableDeferred).
package unnamed;

import kotlinx.coroutines.CompletableDeferred;

public class dl {
    public CompletableDeferred c;
}
