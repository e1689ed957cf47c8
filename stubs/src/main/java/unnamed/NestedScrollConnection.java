package unnamed;

import kotlin.coroutines.Continuation;

// Stand-in for Compose UI's NestedScrollConnection, whose suspend function onPostFling
// SuspendResultState resumes (consumed and available velocity, packed).
public interface NestedScrollConnection {
    /**
     * Only onPostFling is declared, while Compose's interface also has onPreScroll, onPostScroll
     * and onPreFling.
     */
    Object onPostFling(long consumed, long available, Continuation continuation);
}
