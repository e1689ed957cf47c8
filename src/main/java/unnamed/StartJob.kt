/*
 * A suspend block, run when the app returns to the foreground, that resyncs the app rows. stage is
 * accepted but not stored.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Back in the foreground: the install states are read again (apps may have changed meanwhile) and,
 * with the automatic update check on, the list is refreshed in the background.
 */
class StartJob(private val bloc: AppBloc, completion: Continuation<*>?, stage: Byte) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Reads installed builds first, so the rows are current before any background refresh is
        // dispatched.
        AppBlocUtils.refreshInstalledBuilds(bloc)
        if (AppBlocUtils.loadConfigOrDefault(bloc).autoUpdateCheck) {
            bloc.handleAction(BackgroundRefreshAction.INSTANCE)
        }
    }
}
