package unnamed;

import kotlin.coroutines.Continuation;

// Stands in for the library class whose suspend function D0(Long, Long) SuspendResultState resumes
// (a nested-scroll connection's post-fling: consumed and available velocity, packed).
public interface t5 {
    Object D0(long consumed, long available, Continuation continuation);
}
