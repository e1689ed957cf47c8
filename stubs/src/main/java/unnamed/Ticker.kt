// Stand-ins for the unidentified runtime helpers that TickerUtils.kt builds and runs: holders for
// the broadcaster parts, and a ticker that runs a block on a dispatcher and measures its delay.
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

class FrameSyncLock

class SharedPool(val size: Int)

class EmptyFrameHandler

open class BroadcastSource

open class ReceiveTiming

open class BroadcastConfig

interface BroadcastHandle

class BroadcastFrameElement(
    val source: BroadcastSource,
    val timing: ReceiveTiming,
    val primaryFlag: Boolean,
    val secondaryFlag: Boolean,
    val config: BroadcastConfig
) : BroadcastHandle

enum class DispatcherKind(val dispatcher: CoroutineDispatcher) {
    Default(Dispatchers.Default)
}

/** Reads nanosecond time, runs blocks on a dispatcher, and turns nanoseconds into milliseconds. */
open class TickerSource {
    open fun now(): Long = System.nanoTime()

    suspend fun withPriority(kind: DispatcherKind, block: suspend (CoroutineScope) -> Unit) =
        withContext(kind.dispatcher) { block(this) }

    fun toElapsed(nanos: Long): Long = nanos / 1_000_000
}

class ElapsedClock {
    var value: Long = 0
}

data class ElapsedResult(val millis: Long)

/** Waits [amount] milliseconds and records in [elapsed] the nanoseconds that really passed. */
class MeasureBlock(
    private val ticker: TickerSource,
    private val amount: Long,
    private val elapsed: ElapsedClock,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val start = ticker.now()
        delay(amount)
        elapsed.value = ticker.now() - start
    }
}
