/*
 * Runs after the system uninstaller returns. It waits, then settles every package still in
 * pendingConfirmations by checking whether it is installed: a package still present is treated as
 * a cancelled removal and its pending confirmation is dropped, while a missing one goes to
 * handleUninstalled.
 */
package unnamed

import com.pelbetix.net.revancedmanager.R
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Back from the system uninstaller: once its removal broadcast had time to arrive, each package
 * still waiting there is settled, removed when gone and cancelled when still installed.
 */
class ResumeJob(private val bloc: AppBloc, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(1500L)
        // Iterates a copy of the collection, because the body removes from pendingConfirmations.
        for (packageName in ArrayList(bloc.pendingConfirmations)) {
            packageName as String
            // Finding the package still installed after the wait means the user backed out of the
            // uninstall.
            if (bloc.environment.isInstalled(packageName)) {
                bloc.pendingConfirmations.remove(packageName)
                bloc.sessionInstaller.cancelConfirmation(packageName)
                bloc.removeApp(packageName)
                bloc.setErrorMessage(bloc.strings.getString(R.string.uninstallation_cancelled))
            } else {
                // This branch does not remove the package from pendingConfirmations itself.
                bloc.handleUninstalled(packageName)
            }
        }
    }
}
