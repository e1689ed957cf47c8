// Stand-in names for kotlinx.coroutines' job lookups: the context's job, and a completion handler
// attached to it.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

public final class ListScroll {
    private ListScroll() {
    }

    public static Job getParent(CoroutineContext context) {
        return JobKt.getJob(context);
    }

    public static DisposableHandle attach(Job job, boolean onCancelling, Function1 handler) {
        return job.invokeOnCompletion(onCancelling, true, handler);
    }
}
