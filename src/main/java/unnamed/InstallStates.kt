/*
 * Links AppBloc to the install flow. commitSession runs the session stage of
 * AppInstallContinuation on the IO dispatcher and turns the RefreshEvent it returns into a
 * nullable error string. handleAction asks before uninstalling a build that blocks the APK, and
 * the report functions return a row to its installed state after a failure or a cancellation.
 * markInstalled and resetPackage both clear installPending and forget the package, but only
 * resetPackage also rewrites the row's status and progress. The short functions at the end give
 * Kotlin callers other names for AppBloc and AppBlocUtils members.
 */
@file:JvmName("InstallStates")

package unnamed

import android.util.Log
import com.pelbetix.net.revancedmanager.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * Writes and commits the install session (AppInstallContinuation stage 2). Null when committed,
 * otherwise the reason it was not.
 */
suspend fun commitSession(bloc: AppBloc, packageName: String, apkPath: String): String? {
    // The continuation is built with a null completion and its invokeSuspend is called directly,
    // inside withContext on the IO dispatcher, so the session write does not run on the caller's
    // thread.
    val result = withContext(Dispatchers.IO) {
        AppInstallContinuation(packageName, apkPath, bloc.repository, null, 2.toByte()).invokeSuspend(Unit)
    }
    // Only RefreshSucceeded whose data is exactly true counts as committed. Data of false, null or
    // a non-Boolean gives the generic session-failed string, and so does any other event type.
    // RefreshFailed passes its own message through.
    return when (result) {
        is RefreshSucceeded -> if (result.data == true) null else bloc.strings.getString(R.string.install_session_failed)
        is RefreshFailed -> result.message
        else -> bloc.strings.getString(R.string.install_session_failed)
    }
}

/**
 * The session outcome of a package watched by PackageInstallRunner: mode 1 shows the pending
 * confirmation, mode 2 returns the final outcome (AppActionContinuation).
 */
@Suppress("UNCHECKED_CAST", "FunctionName")
fun InstallWatcher(bloc: AppBloc, packageName: String, completion: Continuation<*>?, mode: Byte): suspend CoroutineScope.() -> Unit =
    AppActionContinuation(bloc, packageName, mode) as suspend CoroutineScope.() -> Unit

/**
 * The installed build blocks the APK: asks whether to uninstall it first. Confirming uninstalls the
 * package, then downloads and installs the APK's version again once the removal is seen.
 */
fun handleAction(bloc: AppBloc, packageName: String, apkPath: String, reason: InstallBlockReason) {
    // Reads the version from the APK file first and only then from the preferred AppInfo, so the
    // reinstall after removal aims at the APK's build; when both are missing it falls back to an
    // empty string.
    val version = bloc.environment.packageManager.getPackageArchiveInfo(apkPath, 0)?.versionName
        ?: findPreferredApp(bloc, packageName)?.version ?: ""
    // Falls back to the raw package name when no AppInfo is found.
    val label = findPreferredApp(bloc, packageName)?.title ?: packageName
    // Only SIGNATURE_CONFLICT gets the signature text; every other reason gets the downgrade text.
    val message = bloc.strings.getFormattedString(
        if (reason == InstallBlockReason.SIGNATURE_CONFLICT) R.string.install_blocked_signature_message
        else R.string.install_blocked_downgrade_message,
        label
    )
    // The confirm action is AppUninstallAction carrying the version found above, and the dismiss
    // action is DismissDialogAction.
    AppBloc.showOrQueueDialog(
        bloc, bloc.strings.getString(R.string.install_blocked_title), message,
        AppUninstallAction(packageName, version), DismissDialogAction.INSTANCE, bloc.strings.getString(R.string.uninstall_first), 128
    )
}

/** The APK can't be installed: the row is reset and the message shown. */
fun removeApp(bloc: AppBloc, packageName: String, message: String) {
    bloc.removeApp(packageName)
    bloc.showError(message)
}

/** The installer reported the package installed: no confirmation waits for it any more. */
fun markInstalled(bloc: AppBloc, packageName: String) {
    // Unlike resetPackage, this leaves the row's status and progress as they are.
    bloc.installPending = false
    bloc.forgetPackage(packageName)
}

/**
 * Logs at error level, resets the row, then reports through showError; statusCode reaches only the
 * log.
 */
fun reportInstallError(bloc: AppBloc, packageName: String, message: String, statusCode: Int) {
    Log.e("AppBloc", "[${bloc.instanceTag}] Installation failed: $packageName status=$statusCode $message")
    resetPackage(bloc, packageName)
    bloc.showError(bloc.strings.getFormattedString(R.string.installation_failed, message))
}

/**
 * Resets the row the same way as reportInstallError, but logs at info level and reports through
 * setErrorMessage instead of showError.
 */
fun reportInstallCancelled(bloc: AppBloc, packageName: String, message: String) {
    Log.i("AppBloc", "[${bloc.instanceTag}] Installation cancelled: $packageName $message")
    resetPackage(bloc, packageName)
    bloc.setErrorMessage(bloc.strings.getFormattedString(R.string.installation_cancelled, message))
}

/** The install ended without the package: its row goes back to what is installed. */
private fun resetPackage(bloc: AppBloc, packageName: String) {
    bloc.installPending = false
    bloc.forgetPackage(packageName)
    // Reads the status back through getInstallStatus rather than setting a fixed value; the
    // progress is then set to 0.
    setAppStatus(bloc, packageName, getInstallStatus(bloc, packageName))
    AppBlocUtils.setAppProgress(bloc, packageName, 0.0f)
}

// The names the Kotlin files call AppBloc's helpers and members under.

fun getInstallStatus(bloc: AppBloc, packageName: String): DownloadStatus = AppBlocUtils.getInstallStatus(bloc, packageName)

fun setAppStatus(bloc: AppBloc, packageName: String, status: DownloadStatus) = AppBlocUtils.setAppStatus(bloc, packageName, status)

fun findPreferredApp(bloc: AppBloc, packageName: String): AppInfo? = AppBlocUtils.findPreferredApp(bloc, packageName)

fun forgetPackage(bloc: AppBloc, packageName: String) = bloc.forgetPackage(packageName)

fun reportInstallSuccess(bloc: AppBloc, packageName: String, version: String, reason: String) =
    AppBlocOps.handlePackageInstalled(bloc, packageName, version, reason)

/**
 * Suspends until the flow emits an element the predicate accepts and returns that element;
 * Flow.first throws NoSuchElementException if the flow completes first.
 */
suspend fun firstMatching(flow: Flow<Any?>, predicate: suspend (Any?) -> Boolean): Any? = flow.first(predicate)

val AppBloc.tag: String get() = instanceTag

val AppBloc.resources: ResourceManager get() = strings

val AppBloc.installedVersions: AppManager get() = environment

fun AppManager.versionOf(packageName: String): String? = getVersionName(packageName)

fun ResourceManager.formatString(id: Int, vararg args: Any?): String = getFormattedString(id, *args)

/**
 * This two-argument form forwards the title and message to showMessageDialog.
 */
fun AppBloc.showError(title: String, message: String) = showMessageDialog(title, message)
