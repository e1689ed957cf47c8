package unnamed

// Stand-in for the magnifier node's draw loop: after each draw signal, on the next frame, the
// window is moved to the new position.

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.android.awaitFrame

class NodeCoroutine(private val node: AndroidViewNode, completion: Any?, kind: Byte) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val channel = node.drawSignalChannel?.channel ?: return
        while (true) {
            channel.receive()
            if (node.magnifier != null) {
                awaitFrame()
                node.updateMagnifier()
            }
        }
    }
}
