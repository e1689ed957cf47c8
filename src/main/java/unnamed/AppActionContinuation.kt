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

    constructor(viewModel: AppBloc, packageName: String, completion: Continuation<*>?, mode: Byte) : this(viewModel, packageName, mode)

    // The mode selects which app action this block runs: 0 opens the app, 1 waits for the
    // pending user action, 2 returns the matching session event, anything else uninstalls.
    override suspend fun invoke(scope: CoroutineScope): Any? {
        // Only mode 2 returns the matched event; every other mode finishes by returning Unit.
        val unit = Unit
        when (mode) {
            0.toByte() -> {
                val m1 = viewModel.strings
                val resumed = viewModel
                try {
                    val locator = resumed.repository.openAppUseCase
                    val r1 = withContext(
                        Dispatchers.IO,
                        InstallerCall(packageName, locator.appManager, null, 0.toByte())
                    )

                    // A result that is not a RefreshEvent throws ClassCastException here, which
                    // the catch below turns into the open-app error.
                    val f = r1 as RefreshEvent
                    when (f) {
                        is RefreshInProgress -> {}
                        is RefreshFailed -> {
                            resumed.showError(m1.getFormattedString(R.string.failed_open_app_error, f.message))
                        }
                        is RefreshSucceeded -> {
                            // A success whose data is false still counts as a failed open.
                            if (!(f.data as Boolean)) {
                                resumed.showError(m1.getString(R.string.failed_open_app))
                            }
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                } catch (error: CancellationException) {
                    throw error
                } catch (error: Exception) {
                    var message = error.message
                    // A null exception message is formatted as an empty string.
                    if (message == null) message = ""
                    resumed.showError(m1.getFormattedString(R.string.failed_open_app_error, message))
                }
            }
            1.toByte() -> {
                val resumed = viewModel
                val i = resumed.sessionInstaller.installResults
                val command = SessionInstall(packageName, null, 0.toByte())
                // This suspends until the first matching event arrives; the event itself is
                // discarded.
                firstMatching(i, command)
                val message3 = resumed.strings.getString(R.string.installation_pending_user_action)
                resumed.installPending = true
                resumed.setErrorMessage(message3)
            }
            2.toByte() -> {
                val resumed = viewModel
                val i = resumed.sessionInstaller.installResults
                val command = SessionInstall(packageName, null, 1.toByte())
                return firstMatching(i, command)
            }
            else -> {
                val m1 = viewModel.strings
                val resumed = viewModel
                try {
                    val ui = resumed.state.value
                    val list2 = ui as? AppBlocState
                    // If the state holds no app list, the merge gets no matching entries.
                    val list3 = list2?.apps?.filterIsInstance<AppInfo>() ?: emptyList()
                    val s1 = resumed.environment.getVersionInfo(packageName)
                    // The merge happens only when the environment reports the package.
                    val q: AppInfo? = if (s1 == null) null else {
                        val list4 = ArrayList<AppInfo>()
                        for (it in list3) {
                            if (it.packageName == packageName) {
                                list4.add(it)
                            }
                        }
                        AppInfoMerger.merge(s1, list4)
                    }
                    if (q != null) {
                        // The source is recorded only when a merged entry exists.
                        resumed.installedSources[packageName] = q.source
                    }
                    // The status and the pending entry are set before the IO call, so every
                    // failure path below calls removeApp.
                    unnamed.setAppStatus(resumed, packageName, DownloadStatus.UNINSTALLING)
                    resumed.pendingUpdates.add(packageName)
                    val locator = resumed.repository.uninstallAppUseCase
                    val r1 = withContext(
                        Dispatchers.IO,
                        InstallerCall(packageName, locator.appManager, null, 1.toByte())
                    )

                    val f = r1 as RefreshEvent
                    when (f) {
                        is RefreshInProgress -> {}
                        is RefreshFailed -> {
                            resumed.removeApp(packageName)
                            resumed.showError(m1.getFormattedString(R.string.uninstallation_failed, f.message))
                        }
                        is RefreshSucceeded -> {
                            if (f.data as Boolean) {
                                // True means the uninstall only started, so this is set with
                                // setErrorMessage rather than showError.
                                resumed.setErrorMessage(m1.getString(R.string.uninstallation_started))
                            } else {
                                resumed.removeApp(packageName)
                                resumed.showError(m1.getString(R.string.failed_start_uninstallation))
                            }
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                } catch (error: CancellationException) {
                    throw error
                } catch (error: Exception) {
                    resumed.removeApp(packageName)
                    var message = error.message
                    if (message == null) message = ""
                    resumed.showError(m1.getFormattedString(R.string.uninstallation_failed, message))
                }
            }
        }
        return unit
    }
}
