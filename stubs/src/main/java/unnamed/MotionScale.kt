// Stand-ins for the Compose UI and kotlinx.coroutines pieces behind MotionDurationScaleImpl: the
// content observer and flow that follow Settings.Global.ANIMATOR_DURATION_SCALE, the stateIn
// sharing coroutine and its read-only state flow, and the coroutine that copies the shared scale
// into MotionDurationScaleImpl.scaleState.
package unnamed

import android.content.ContentResolver
import android.content.Context
import android.database.ContentObserver
import android.net.Uri
import android.os.Handler
import android.provider.Settings
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged

/** Signals each change of the observed setting on [channel]. */
class ScaleEmitter(private val channel: Channel<Unit>, handler: Handler) : ContentObserver(handler) {
    override fun onChange(selfChange: Boolean, uri: Uri?) {
        channel.trySend(Unit)
    }
}

/** The settings flow body: emits the current scale after each change until cancelled. */
class ScaleSettingsObserver(
    private val resolver: ContentResolver,
    private val uri: Uri,
    private val emitter: ScaleEmitter,
    private val channel: Channel<Unit>,
    private val context: Context,
    completion: Continuation<*>?
) : suspend (FlowCollector<Float>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Float>) {
        resolver.registerContentObserver(uri, false, emitter)
        try {
            for (change in channel) {
                collector.emit(Settings.Global.getFloat(context.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1f))
            }
        } finally {
            resolver.unregisterContentObserver(emitter)
        }
    }
}

/** Collects [upstream] into [state] while [started] says so; a reset puts [initialValue] back. */
class ScaleCollector(
    private val started: SharingStarted,
    private val upstream: Flow<Any?>,
    private val state: MutableStateFlow<Any?>,
    private val initialValue: Any?,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (started == SharingStarted.Eagerly) {
            upstream.collect(state)
            return
        }
        started.command(state.subscriptionCount).distinctUntilChanged().collectLatest { command ->
            when (command) {
                SharingCommand.START -> upstream.collect(state)
                SharingCommand.STOP -> {}
                SharingCommand.STOP_AND_RESET_REPLAY_CACHE -> state.value = initialValue
            }
        }
    }
}

/** A read-only view of the shared state, with the job that fills it. */
class ScaleStateHolder(flow: StateFlow<Any?>, val job: Job) : StateFlow<Any?> by flow

/** Copies every value of [flow] into [owner]'s scale state. */
class ScaleRunner(
    private val flow: StateFlow<Any?>,
    private val owner: MotionDurationScaleImpl,
    completion: Continuation<*>?,
    kind: Byte
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        flow.collect { owner.scaleState.setFloatValue((it as Number).toFloat()) }
    }
}
