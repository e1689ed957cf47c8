// Stand-ins for the Compose frame-clock pieces behind FrameAwaitElement: the shared Choreographer
// callback that batches frame waiters (kind 0), the awaiter queue of a broadcast clock that a
// FrameSource drives with sendFrame (kind 1), and the pause gate of a pausable clock (kind 2).
package unnamed

import android.view.Choreographer
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellableContinuation

/** One Choreographer callback, posted once per frame, runs every callback added for that frame. */
class FrameSyncHandler(val handler: Choreographer) {
    val lock = Any()
    val callbacks: MutableList<Choreographer.FrameCallback> = mutableListOf()
    var scheduled = false
    val callback = Choreographer.FrameCallback { frameTimeNanos ->
        val toRun = synchronized(lock) {
            scheduled = false
            callbacks.toList().also { callbacks.clear() }
        }
        toRun.forEach { it.doFrame(frameTimeNanos) }
    }
}

/** Resumes a frame waiter with its block's result for the frame time. */
class Continuation_wrapper(
    private val continuation: CancellableContinuation<Any?>,
    private val element: FrameAwaitElement,
    private val block: (Any?) -> Any?
) : Choreographer.FrameCallback {
    override fun doFrame(frameTimeNanos: Long) {
        continuation.resumeWith(runCatching { block(frameTimeNanos) })
    }
}

/** Withdraws a cancelled waiter: kind 1 from a FrameSyncHandler, 2 from its Choreographer, 7 from an OwnerQueue. */
class CancelFrameHandler(private val owner: Any, private val item: Any, private val kind: Int) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        when (kind) {
            1 -> (owner as FrameSyncHandler).let { synchronized(it.lock) { it.callbacks.remove(item) } }
            2 -> ((owner as FrameAwaitElement).source as Choreographer).removeFrameCallback(item as Choreographer.FrameCallback)
            else -> (owner as OwnerQueue).let { synchronized(it.lock) { it.queue.remove(item) } }
        }
    }
}

/** Told when a FrameQueue gets its first waiter, so that it can produce a frame (sendFrame). */
fun interface FrameSource {
    fun onNewAwaiters()
}

class FrameRequest {
    lateinit var continuation: CancellableContinuation<Any?>
    lateinit var block: (Any?) -> Any?
    var queue: FrameQueue? = null
}

/** The waiters of a broadcast frame clock; sendFrame resumes them all with the frame time. */
class FrameQueue(var awaiterCount: Int) {
    private val lock = Any()
    private val awaiters = mutableListOf<FrameRequest>()

    fun enqueue(request: FrameRequest, source: FrameSource): FrameRequest {
        request.queue = this
        val first = synchronized(lock) {
            awaiters.add(request)
            awaiterCount = awaiters.size
            awaiterCount == 1
        }
        if (first) source.onNewAwaiters()
        return request
    }

    fun remove(request: FrameRequest) {
        synchronized(lock) {
            awaiters.remove(request)
            awaiterCount = awaiters.size
        }
    }

    fun sendFrame(frameTimeNanos: Long) {
        val toResume = synchronized(lock) {
            awaiterCount = 0
            awaiters.toList().also { awaiters.clear() }
        }
        toResume.forEach { it.continuation.resumeWith(runCatching { it.block(frameTimeNanos) }) }
    }
}

/** Withdraws a cancelled FrameRequest from its FrameQueue. */
class HandleCancelHandler(private val handle: FrameRequest, private val kind: Int) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        handle.queue?.remove(handle)
    }
}

/** The gate of a pausable frame clock: while not active, frame waiters queue until open(). */
class OwnerQueue {
    var lock: Any = Any()
    var queue: MutableList<CancellableContinuation<Unit>> = mutableListOf()
    var pending: MutableList<CancellableContinuation<Unit>> = mutableListOf()
    var active = true

    fun open() {
        val toResume = synchronized(lock) {
            active = true
            val waiting = queue
            queue = pending
            pending = waiting
            waiting
        }
        toResume.forEach { it.resumeWith(Result.success(Unit)) }
        toResume.clear()
    }
}

object FrameAwaitElementKey : CoroutineContext.Key<FrameAwaitElement>
