/*
 * Holds two coroutine bodies and a static watchdog. The bloc constructor serves stage 0 and the
 * ValueJob constructor serves stage 11, and each body reads only the field its constructor sets.
 * watch runs beside a download and polls once a second.
 */
package unnamed

import android.util.Log
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Stage 0: once a cached list is shown, refreshes it from the network in the background when the
 * automatic update check is on. Stage 11: waits for receiver's job and returns its value.
 */
class ReloadTask private constructor(
    private val bloc: AppBloc?,
    private val receiver: ValueJob?,
    private val stage: Byte,
    @Suppress("UNUSED_PARAMETER") marker: Boolean
) : suspend (CoroutineScope) -> Any? {

    constructor(bloc: AppBloc, completion: Continuation<*>?, stage: Byte) : this(bloc, null, stage, true)

    constructor(receiver: ValueJob, completion: Continuation<*>?, stage: Byte) : this(null, receiver, stage, true)

    override suspend fun invoke(scope: CoroutineScope): Any? {
        if (stage == 11.toByte()) {
            // receiver is set only by the ValueJob constructor, so stage 11 built from the bloc
            // constructor throws NullPointerException.
            return receiver!!.await()
        }
        // Likewise, any stage other than 11 needs the bloc constructor.
        val bloc = bloc!!
        // Reads the current config, or its default, on every run, so a changed setting takes
        // effect the next time.
        if (AppBlocUtils.loadConfigOrDefault(bloc).autoUpdateCheck) {
            bloc.handleAction(BackgroundRefreshAction.INSTANCE)
        } else {
            Log.i("AppBloc", "[${bloc.instanceTag}] Automatic update check off, keeping the cached list")
        }
        return Unit
    }

    companion object {
        /**
         * Stall watchdog of a download: once no data arrived for the
         * session's stall timeout (45 s unless set otherwise), flags reloadRequested and
         * cancels the call, so the blocked read fails.
         */
        @JvmStatic
        suspend fun watch(lastActivity: AtomicLong, reloadRequested: AtomicBoolean, session: ResponseFetcher) {
            // The loop ends only by returning or by cancellation, which delay observes.
            while (true) {
                delay(1000L)
                // Polling lets a stall be noticed up to a second late. With a 45000 ms timeout,
                // activity at t=0 and checks each second, 46000 > 45000 first holds at t=46 s.
                if (System.currentTimeMillis() - lastActivity.get() > session.stallTimeoutMs) {
                    // The flag is set before the cancel, so the read that fails from the cancel
                    // already sees it set.
                    reloadRequested.set(true)
                    session.cancel()
                    return
                }
            }
        }
    }
}
