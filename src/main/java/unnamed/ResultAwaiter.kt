/*
 * Lets the awaiting of a Deferred run as a suspend block taking a scope; mode is stored but not
 * read.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlin.coroutines.Continuation

/**
 * Waits for the install outcome that the result watcher returns.
 */
class ResultAwaiter(
    private val result: Deferred<*>,
    completion: Continuation<*>?,
    private val mode: Byte
) : suspend (CoroutineScope) -> Any? {

    /**
     * await rethrows the Deferred's exception, or a CancellationException if it was cancelled.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? = result.await()
}
