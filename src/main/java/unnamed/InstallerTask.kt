/*
 * Emits a synthetic failure onto PackageInstallerHelper's result flows, so that code waiting on
 * those flows also sees requests that threw before reaching the system.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Reports on the installer's result flows a request that failed before the system took it:
 * stage 1 an uninstall, any other stage an install session.
 */
open class InstallerTask(
    private val installer: PackageInstallerHelper,
    private val packageName: String,
    private val error: Exception,
    completion: Continuation<*>?,
    private val stage: Byte
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Falls back to the exception's simple class name when it has no message, for example
        // "IOException".
        val reason = error.message ?: error.javaClass.simpleName
        if (stage == 1.toByte()) {
            // emit is a suspend call, so this block waits here until the flow accepts the event.
            installer.uninstallResults.emit(UninstallFailed(packageName, -1, reason))
        } else {
            installer.installResults.emit(InstallFailed(packageName, reason, -1, false))
        }
    }
}
