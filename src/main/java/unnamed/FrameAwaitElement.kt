package unnamed

import android.view.Choreographer
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Coroutine context element that waits for the next frame.
 *
 * Three construction modes:
 * - kind 0: posts a frame callback on a [Choreographer], batching through a [FrameSyncHandler]
 *   when it drives the same Choreographer.
 * - kind 1: enqueues a [FrameRequest] on a [FrameQueue] for a [FrameSource].
 * - kind 2: waits until its [OwnerQueue] gate is open, then delegates to another [FrameAwaitElement].
 */
class FrameAwaitElement : CoroutineContext.Element {
    val kind: Byte
    val source: Any
    val state: Any

    constructor(choreographer: Choreographer, sync: FrameSyncHandler) {
        // Kind selects how withFrame waits; source and state are cast back to the types set by the
        // matching constructor.
        kind = 0
        source = choreographer
        state = sync
    }

    constructor(frameSource: FrameSource) {
        kind = 1
        source = frameSource
        state = FrameQueue(0)
    }

    constructor(inner: FrameAwaitElement) {
        kind = 2
        source = inner
        val queue = OwnerQueue()
        queue.lock = Any()
        queue.queue = mutableListOf()
        queue.pending = mutableListOf()
        // The queue starts open, so calls go straight to the inner element until something clears
        // active.
        queue.active = true
        state = queue
    }

    override val key: CoroutineContext.Key<*> get() = FrameAwaitElementKey

    /**
     * Suspends the calling coroutine until the next frame using the configured dispatch mode
     * and returns the result delivered for that frame.
     *
     * @param block Callback invoked for the frame.
     */
    suspend fun withFrame(block: (Any?) -> Any?): Any? {
        return when (kind.toInt()) {
            0 -> {
                val sync = state as FrameSyncHandler
                suspendCancellableCoroutine<Any?> { co ->
                    val callback = Continuation_wrapper(co, this, block)
                    // When the shared handler drives this same Choreographer, callbacks are
                    // batched into one posted frame callback instead of one post each.
                    if (sync.handler == source as Choreographer) {
                        // Same Choreographer: batch into the shared frame callback
                        synchronized(sync.lock) {
                            sync.callbacks.add(callback)
                            // Only the first callback added while unscheduled posts the shared
                            // callback; later ones in the same frame just join the list.
                            if (!sync.scheduled) {
                                sync.scheduled = true
                                sync.handler.postFrameCallback(sync.callback)
                            }
                        }
                        // Cancellation goes through the shared handler here, because the callback
                        // sits in its list rather than being posted directly.
                        co.invokeOnCancellation(CancelFrameHandler(sync, callback, 1))
                    } else {
                        (source as Choreographer).postFrameCallback(callback)
                        co.invokeOnCancellation(CancelFrameHandler(this, callback, 2))
                    }
                }
            }
            1 -> {
                suspendCancellableCoroutine<Any?> { co ->
                    val queue = state as FrameQueue
                    val request = FrameRequest()
                    request.continuation = co
                    request.block = block
                    // The handle from enqueue is kept so that cancellation can withdraw this
                    // request.
                    val handle = queue.enqueue(request, source as FrameSource)
                    co.invokeOnCancellation(HandleCancelHandler(handle, 1))
                }
            }
            else -> {
                val queue = state as OwnerQueue

                // active is read under the lock, but the coroutine can still suspend below after
                // another thread reopens the queue.
                val open = synchronized(queue.lock) {
                    queue.active
                }

                // If not active, suspend until resumed
                if (!open) {
                    suspendCancellableCoroutine<Unit> { co ->
                        synchronized(queue.lock) {
                            // The continuation is added under the same lock, and the cancellation
                            // handler is given the queue so it can remove this entry.
                            queue.queue.add(co)
                        }
                        co.invokeOnCancellation(CancelFrameHandler(queue, co, 7))
                    }
                }

                // Delegate to the actual frame source
                (source as FrameAwaitElement).withFrame(block)
            }
        }
    }
}
