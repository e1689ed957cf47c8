package unnamed;

import kotlin.coroutines.Continuation;

// Stands in for the library's static suspend function that ResultContinuation resumes; it completes
// at once with its argument.
public final class CoroutineSuspender {
    private CoroutineSuspender() {
    }

    public static Object suspend(Object value, Continuation continuation) {
        return value;
    }
}
