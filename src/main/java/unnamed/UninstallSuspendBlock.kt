/*
 * A suspend block that, when run, emits one UninstallHandedOff for its stored package name into
 * the installer's uninstallResults. The call suspends until that emit is accepted, so every
 * collector of the results sees the hand-off before the block returns.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Tells the uninstall result flow that the removal of the package waits in the system uninstaller.
 */
class UninstallSuspendBlock(
    private val installer: PackageInstallerHelper,
    private val packageName: String,
    completion: Continuation<*>?,
    private val stage: Byte
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        installer.uninstallResults.emit(UninstallHandedOff(packageName))
    }
}
