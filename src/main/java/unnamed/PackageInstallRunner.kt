/*
 * Runs a single package install as a suspend function over a scope supplied by the caller. A
 * preflight check on the IO dispatcher chooses the path. Any result other than SamePackageState
 * applies a derived status and reports the block. SamePackageState sets INSTALLING, starts two
 * InstallWatcher jobs in the scope, commits the session and waits for an InstallOutcome from the
 * async watcher. Both watcher jobs are cancelled on every exit path. A failure marked as silently
 * refused while silentMode is false reruns the whole flow once with silentMode set to true.
 */
package unnamed

import android.util.Log
import com.pelbetix.net.revancedmanager.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Installs one package: runs the preflight check, reports a blocked install, or commits the
 * session and waits for the installer's outcome. A silent install refused by the ROM is retried
 * once with system confirmation.
 */
class PackageInstallRunner(
    private val request: InstallRequest,
    private val bloc: AppBloc,
    private val silentMode: Boolean
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val apkPath = request.apkPath
        val tag = bloc.tag
        val packageName = request.packageName
        Log.i("AppBloc", "Starting installation: ${request.label} ($packageName)")

        // The check runs on Dispatchers.IO with the PreflightCheck block, and its result is cast
        // to InstallCheckResult, so a block that returns another type throws ClassCastException
        // here.
        val check = withContext(Dispatchers.IO, PreflightCheck(bloc, packageName, request, null)) as InstallCheckResult

        if (check !is SamePackageState) {
            val blockedBy = check::class.simpleName

            Log.w("AppBloc", "[$tag] Preflight blocked $packageName: $blockedBy")

            // The status derived by getInstallStatus is applied before the blocked case is
            // reported.
            val status = getInstallStatus(bloc, packageName)
            val resources = bloc.resources

            setAppStatus(bloc, packageName, status)

            when (check) {
                is SamePackageState -> Unit
                is InstallBlocked -> handleAction(bloc, packageName, apkPath, check.detail)
                is DifferentPackage -> {
                    val actual = check.actual

                    Log.e("AppBloc", "APK on disk is $actual, expected $packageName \u2014 blocked")

                    val title = resources.getString(R.string.installation_failed_title)
                    val label = findPreferredApp(bloc, packageName)?.title ?: packageName

                    bloc.showError(title, resources.formatString(R.string.install_wrong_package_message, label, actual))
                }
                is InstallAllowed -> {
                    forgetPackage(bloc, packageName)

                    val label = findPreferredApp(bloc, packageName)?.title ?: packageName

                    removeApp(bloc, packageName, resources.formatString(R.string.install_failed_invalid_message, label))
                }
            }
            return
        }

        Log.i("AppBloc", "[$tag] Preflight OK for $packageName, committing session")
        setAppStatus(bloc, packageName, DownloadStatus.INSTALLING)

        val resultJob = scope.async(block = InstallWatcher(bloc, packageName, null, 2))
        // With UNDISPATCHED, this watcher runs in the current thread up to its first suspension
        // before commitSession is called, whereas the async watcher is only scheduled.
        val watchJob = scope.launch(start = CoroutineStart.UNDISPATCHED, block = InstallWatcher(bloc, packageName, null, 1))
        try {
            val commitError = commitSession(bloc, packageName, apkPath)
            if (commitError != null) {
                // A non-null commit error ends the run with status code -1, and the finally block
                // still cancels both watchers.
                reportInstallError(bloc, packageName, commitError, -1)
                return
            }

            // Waits in 60-second slices. If the first 60 s pass with no outcome but installPending
            // is set or packageName is still in pendingInstalls, another 60 s follows, and so on.
            // A null outcome counts as a timeout only once nothing is pending.
            var outcome = withTimeoutOrNull(60000L, ResultAwaiter(resultJob, null, 1)) as InstallOutcome?
            // Keep waiting while the install is still pending
            while (outcome == null && (bloc.installPending || bloc.pendingInstalls.contains(packageName))) {
                outcome = withTimeoutOrNull(60000L, ResultAwaiter(resultJob, null, 0)) as InstallOutcome?
            }

            if (outcome != null) {
                when (outcome) {
                    is InstallSucceeded -> {
                        markInstalled(bloc, packageName)
                        val version = bloc.installedVersions.versionOf(packageName)
                        reportInstallSuccess(bloc, packageName, version ?: "Unknown", "PackageInstaller result")
                    }
                    is InstallFailed -> {
                        if (outcome.silentRefused && !silentMode) {
                            Log.i(
                                "AppBloc",
                                "[$tag] ROM refused silent install of $packageName, retrying with system confirmation"
                            )
                            // Both watchers are cancelled before the nested run, which starts its
                            // own pair. The retry passes true for silentMode, so it cannot trigger
                            // a further retry.
                            resultJob.cancel()
                            watchJob.cancel()
                            coroutineScope(PackageInstallRunner(request, bloc, true))
                        } else if (InstallErrorKind.from(outcome.message, outcome.statusCode) == InstallErrorKind.ABORTED) {
                            reportInstallCancelled(bloc, packageName, outcome.message)
                        } else {
                            reportInstallError(bloc, packageName, outcome.message, outcome.statusCode)
                        }
                    }
                    is InstallSkipped -> Unit
                }
            } else {
                Log.w("AppBloc", "Installation timed out: $packageName")
                reportInstallCancelled(bloc, packageName, "User cancelled or timeout")
            }
        } finally {
            // Runs on every exit, including the early returns and after a retry, and cancelling an
            // already finished job has no effect.
            resultJob.cancel()
            watchJob.cancel()
        }
    }
}
