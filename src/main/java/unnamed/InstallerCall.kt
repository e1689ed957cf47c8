/*
 * Wraps one AppManager call as a suspend block taking a scope. Callers get a RefreshEvent back
 * instead of handling exceptions. The completion argument is accepted but not stored.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Runs one AppManager request off the main thread: mode 0 opens the app, any other mode asks for
 * its removal. The Boolean answer comes back as RefreshSucceeded, an exception as RefreshFailed.
 */
class InstallerCall(
    private val packageName: String,
    private val appManager: AppManager,
    completion: Continuation<*>?,
    private val mode: Byte
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? = try {
        // A mode of 0 picks launchApp, and any other value picks uninstall; for example, mode 1
        // uninstalls.
        RefreshSucceeded(if (mode == 0.toByte()) appManager.launchApp(packageName) else appManager.uninstall(packageName))
    } catch (e: Exception) {
        // Only Exception is caught, so an Error still propagates. A null message becomes an empty
        // string.
        RefreshFailed(e.message ?: "", e)
    }
}
