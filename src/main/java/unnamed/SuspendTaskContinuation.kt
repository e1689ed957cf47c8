/*
 * The constructor picks one of three bodies: the repository constructor gives the refresh flow
 * body, the bloc-only constructor the event loop, and the package constructor the uninstall.
 * invoke tests repository first and then packageName, so each body runs only for its own
 * constructor. The refresh body catches failures and emits them as a RefreshFailed value, so the
 * flow completes normally. The uninstall body stores the target version in pendingUninstalls
 * before it starts the removal, so the later removal can find the version to install.
 */
package unnamed

import android.util.Log
import com.pelbetix.net.revancedmanager.R
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * Three bodies, picked by the constructor: the bloc's event loop (each AppAction sent to
 * bloc.events is handled in turn); an uninstall whose removal then installs versionName (through
 * pendingUninstalls and handleUninstalled); and the flow body of the background refresh, the
 * catalogue fetched from the network.
 */
class SuspendTaskContinuation private constructor(
    private val bloc: AppBloc?,
    private val repository: AppRepository?,
    private val packageName: String?,
    private val versionName: String?
) : suspend (Any?) -> Unit {

    constructor(bloc: AppBloc, completion: Continuation<*>?) : this(bloc, null, null, null)

    constructor(bloc: AppBloc, packageName: String, versionName: String, completion: Continuation<*>?, stage: Byte) : this(bloc, null, packageName, versionName)

    constructor(repository: AppRepository, completion: Continuation<*>?) : this(null, repository, null, null)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(receiver: Any?) {
        if (repository != null) {
            val event = try {
                // fetchApps runs in the caller's coroutine context; any Exception becomes a
                // RefreshFailed event instead of ending the flow with an error.
                RefreshSucceeded(repository.fetchApps())
            } catch (e: Exception) {
                // A null message falls back to the exception's toString.
                RefreshFailed(e.message ?: e.toString(), e)
            }
            (receiver as FlowCollector<Any?>).emit(event)
            return
        }
        val bloc = bloc!!
        if (packageName == null) {
            // Suspends between actions and ends only when bloc.events is closed; each action is
            // handled to completion before the next one is taken.
            for (action in bloc.events) {
                bloc.handleAction(action as AppAction)
            }
            return
        }
        Log.i("AppBloc", "[${bloc.instanceTag}] Uninstalling $packageName, then installing $versionName")
        // Recorded before the uninstall starts, so that a removal seen later can find the version
        // to install.
        bloc.pendingUninstalls[packageName] = versionName
        AppBlocUtils.setAppStatus(bloc, packageName, DownloadStatus.UNINSTALLING)
        // A false return means the uninstall request was not started, so the row is reset and an
        // error is shown; the pendingUninstalls entry stays.
        if (!bloc.environment.uninstall(packageName)) {
            bloc.removeApp(packageName)
            bloc.showError(bloc.strings.getString(R.string.failed_start_uninstallation))
        }
    }
}
