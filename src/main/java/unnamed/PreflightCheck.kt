/*
 * Wraps the preflight stage as a suspend block taking a scope, so it can run in a launched
 * coroutine.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Checks the downloaded APK against the installed package (AppInstallContinuation stage 1).
 */
class PreflightCheck(
    private val bloc: AppBloc,
    private val packageName: String,
    private val request: InstallRequest,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Any? {

    /**
     * Builds a new AppInstallContinuation with a null completion each time and runs its
     * invokeSuspend directly.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? =
        AppInstallContinuation(bloc, packageName, request, null).invokeSuspend(Unit)
}
