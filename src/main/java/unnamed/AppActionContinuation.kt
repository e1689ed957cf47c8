/*
 * Runs one app action for a package as a suspending block against an AppBloc and reports the
 * outcome through its showError and setErrorMessage methods. The open and uninstall paths run an
 * InstallerCall on Dispatchers.IO, cast the result to RefreshEvent, and branch on in-progress,
 * failed and succeeded. The other two paths pass a SessionInstall predicate to firstMatching over
 * the session installer's installResults. The uninstall path records the merged source, marks the
 * app UNINSTALLING and adds it to pendingUpdates before its call.
 */
package unnamed

import com.pelbetix.net.revancedmanager.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.ArrayList
import kotlin.coroutines.Continuation

class AppActionContinuation(
    val viewModel: AppBloc,
    val packageName: String,
    val mode: Byte
) : suspend (CoroutineScope) -> Any? {

    /**
     * The completion argument is accepted but not stored; only the other three values reach the
     * primary constructor.
     */
    constructor(viewModel: AppBloc, packageName: String, completion: Continuation<*>?, mode: Byte) : this(viewModel, packageName, mode)

    // The mode selects which app action this block runs: 0 opens the app, 1 waits for the
    // pending user action, 2 returns the matching session event, anything else uninstalls.
    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (mode) {
            0.toByte() -> {
                val strings = viewModel.strings
                try {
                    val useCase = viewModel.repository.openAppUseCase
                    val result = withContext(
                        Dispatchers.IO,
                        InstallerCall(packageName, useCase.appManager, null, 0.toByte())
                    )

                    // Any result that is not a RefreshEvent throws ClassCastException here, which
                    // the Exception handler below reports as an open-app error.
                    val event = result as RefreshEvent
                    when (event) {
                        is RefreshInProgress -> {}
                        is RefreshFailed -> {
                            viewModel.showError(strings.getFormattedString(R.string.failed_open_app_error, event.message))
                        }
                        is RefreshSucceeded -> {
                            // A succeeded event whose data is false still shows the failed-open
                            // message, while true shows nothing.
                            if (!(event.data as Boolean)) {
                                viewModel.showError(strings.getString(R.string.failed_open_app))
                            }
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                } catch (error: CancellationException) {
                    // CancellationException is an Exception, so without this rethrow the next
                    // handler would swallow cancellation and show an error instead.
                    throw error
                } catch (error: Exception) {
                    var message = error.message
                    // A null message becomes empty, so the formatted error never contains the text
                    // null.
                    if (message == null) message = ""
                    viewModel.showError(strings.getFormattedString(R.string.failed_open_app_error, message))
                }
            }
            1.toByte() -> {
                val events = viewModel.sessionInstaller.installResults
                // The third argument, 0 here and 1 in the next branch, is the only difference
                // between the two predicates. The match is discarded, so the flag and message
                // below are set only after firstMatching returns.
                val predicate = SessionInstall(packageName, null, 0.toByte())
                firstMatching(events, predicate)
                val message = viewModel.strings.getString(R.string.installation_pending_user_action)
                viewModel.installPending = true
                viewModel.setErrorMessage(message)
            }
            2.toByte() -> {
                val events = viewModel.sessionInstaller.installResults
                val predicate = SessionInstall(packageName, null, 1.toByte())
                return firstMatching(events, predicate)
            }
            else -> {
                val strings = viewModel.strings
                try {
                    val current = viewModel.state.value
                    val listState = current as? AppBlocState
                    // If the state is not an AppBlocState, the list is empty and the merge sees no
                    // entries.
                    val apps = listState?.apps?.filterIsInstance<AppInfo>() ?: emptyList()
                    val installed = viewModel.environment.getVersionInfo(packageName)
                    // When getVersionInfo returns null, merged stays null and installedSources is
                    // left unchanged.
                    val merged: AppInfo? = if (installed == null) null else {
                        val entries = ArrayList<AppInfo>()
                        for (it in apps) {
                            if (it.packageName == packageName) {
                                entries.add(it)
                            }
                        }
                        AppInfoMerger.merge(installed, entries)
                    }
                    if (merged != null) {
                        viewModel.installedSources[packageName] = merged.source
                    }
                    // Status and pendingUpdates are set before the IO call, so they are already in
                    // place while it runs.
                    unnamed.setAppStatus(viewModel, packageName, DownloadStatus.UNINSTALLING)
                    viewModel.pendingUpdates.add(packageName)
                    val useCase = viewModel.repository.uninstallAppUseCase
                    val result = withContext(
                        Dispatchers.IO,
                        InstallerCall(packageName, useCase.appManager, null, 1.toByte())
                    )

                    val event = result as RefreshEvent
                    when (event) {
                        is RefreshInProgress -> {}
                        is RefreshFailed -> {
                            viewModel.removeApp(packageName)
                            viewModel.showError(strings.getFormattedString(R.string.uninstallation_failed, event.message))
                        }
                        is RefreshSucceeded -> {
                            // True keeps the UNINSTALLING status and the pendingUpdates entry and
                            // only posts a message. False calls removeApp, like every failure
                            // path.
                            if (event.data as Boolean) {
                                viewModel.setErrorMessage(strings.getString(R.string.uninstallation_started))
                            } else {
                                viewModel.removeApp(packageName)
                                viewModel.showError(strings.getString(R.string.failed_start_uninstallation))
                            }
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                } catch (error: CancellationException) {
                    throw error
                } catch (error: Exception) {
                    // This also catches exceptions thrown before the call, such as from
                    // getVersionInfo or the merge, so removeApp may run before the status was set.
                    viewModel.removeApp(packageName)
                    var message = error.message
                    if (message == null) message = ""
                    viewModel.showError(strings.getFormattedString(R.string.uninstallation_failed, message))
                }
            }
        }
        // Modes 0 and 1 and the uninstall path all end here with Unit; only mode 2 returns the
        // match.
        return Unit
    }
}
