// Stand-in for the holder of a pending request (a CompletableDeferred).
package unnamed;

import kotlinx.coroutines.CompletableDeferred;

public class PendingRequestHolder {
    public CompletableDeferred request;
}
