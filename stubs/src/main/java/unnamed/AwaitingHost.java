package unnamed;

import kotlin.coroutines.Continuation;

// Stands in for the library class whose suspend function awaitResult ResumeContinuation resumes.
public interface AwaitingHost {
    Object awaitResult(Object value, Continuation continuation);
}
