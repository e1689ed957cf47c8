/*
 * When run, reports an aborted install for the package on the installer's result stream, so
 * whoever waits on that stream sees it end.
 */
package unnamed

import android.content.pm.PackageInstaller
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * After the user cancelled an install whose session was abandoned: reports the session as aborted
 * on the install results, so the run waiting for it ends.
 */
class CancelInstallJob(
    private val installer: PackageInstallerHelper,
    private val packageName: String,
    completion: Continuation<*>?,
    stage: Byte
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // STATUS_FAILURE_ABORTED is the Android PackageInstaller code for a session the user
        // aborted.
        installer.installResults.emit(InstallFailed(packageName, "Installation cancelled by user", PackageInstaller.STATUS_FAILURE_ABORTED, false))
    }
}
