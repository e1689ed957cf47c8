package unnamed;

import kotlin.coroutines.Continuation;

// Stands in for the library class whose no-argument suspend function call() SuspendingContinuation
// resumes.
public interface SuspendingCall {
    Object call(Continuation continuation);
}
