@file:JvmName("ComposeEffects")

package unnamed

// Stand-in for Compose's effect APIs (collectAsState, LaunchedEffect, rememberCoroutineScope): the
// coroutines run in the host's main-thread scope and are cancelled when their place leaves the
// composition or their key changes.

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch

/** The flow's current value; a later value recomposes the screen. */
fun <T> collectAsState(flow: StateFlow<T>, composer: Composer): T {
    composer.remember(flow) {
        // Every later value recomposes every live host here, not just the places that read this
        // state as in Compose.
        composer.host.scope.launch { flow.drop(1).collect { ComposeHostView.scheduleRecomposeAll() } }
    }
    return flow.value
}

/** Runs block after this composition, again whenever key changes, and cancels it when this place leaves. */
fun launchedEffect(key: Any?, composer: Composer, block: suspend CoroutineScope.() -> Unit) {
    composer.remember(key) { composer.host.scope.launch(Dispatchers.Main, block = block) }
}

fun rememberCoroutineScope(composer: Composer): CoroutineScope = composer.host.scope

/** Channel.trySend for Java callers; true when the element was taken. */
fun trySignal(channel: kotlinx.coroutines.channels.SendChannel<Any?>, element: Any?): Boolean = channel.trySend(element).isSuccess
