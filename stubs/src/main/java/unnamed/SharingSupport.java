// Stand-in for kotlinx.coroutines' configureSharing for a plain (non-channel) flow: the flow is
// shared as it is, in no extra context.
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.flow.Flow;

public final class SharingSupport {
    public static SharingConfig configure(Flow flow) {
        return new SharingConfig(flow, EmptyCoroutineContext.INSTANCE);
    }
}
