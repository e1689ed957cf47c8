/*
 * One suspend lambda class serving two uses, chosen by stage; the completion arguments of both
 * constructors are dropped. Stage 2 waits for the previous job to finish cancelling before it runs
 * the holder's task, so two runs never overlap. Any other stage reads the cache and emits exactly
 * one refresh event to the receiving FlowCollector.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.FlowCollector

/**
 * Stage 1: flow body of the first load from the cache: the cached list, InProgress when nothing is
 * cached yet, or Failed when the cache cannot be read. Stage 2: one run of a single-flight task,
 * which cancels the previous run before running the holder's task.
 */
class FetchUpdates private constructor(
    private val repository: AppRepository?,
    private val previous: Job?,
    private val holder: TaskHolder?,
    private val stage: Byte
) : suspend (Any?) -> Unit {

    constructor(repository: AppRepository, completion: Continuation<*>?, stage: Byte) : this(repository, null, null, stage)

    constructor(previous: Job?, holder: TaskHolder, completion: Continuation<*>?, stage: Byte) : this(null, previous, holder, stage)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(receiver: Any?) {
        if (stage == 2.toByte()) {
            // cancelAndJoin suspends until the old job has completed, not just until it has been
            // asked to stop.
            previous?.cancelAndJoin()
            (holder!!.task as suspend (Any?) -> Any?).invoke(receiver)
            return
        }
        val event = try {
            val cached = repository!!.getCachedApps()
            if (cached == null) RefreshInProgress.INSTANCE else RefreshSucceeded(cached)
        } catch (e: Exception) {
            RefreshFailed(e.message ?: e.toString(), e)
        }
        (receiver as FlowCollector<Any?>).emit(event)
    }
}
