package unnamed;

import kotlin.coroutines.Continuation;

// Stands in for the library class whose no-argument suspend function a() SuspendingContinuation
// resumes.
public interface g02 {
    Object a(Continuation continuation);
}
