// Stand-in for kotlinx.coroutines' JobSupport as a job that completes with a value: the members
// TaskContinuation's blocking wait and ContinuationWrapper use.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;

public class ValueJob extends JobSupport {
    public ValueJob(boolean active) {
        super(active);
    }

    public final Object getState() {
        return getState$kotlinx_coroutines_core();
    }

    public final void attachParent(Job parent) {
        initParentJob(parent);
    }

    /** Completes the job with value; a CompletedExceptionally value fails it. */
    public final boolean complete(Object value) {
        return makeCompleting$kotlinx_coroutines_core(value);
    }

    /** Suspends until the job completes; returns its value or throws its failure. */
    public final Object await(Continuation completion) {
        return awaitInternal(completion);
    }
}
