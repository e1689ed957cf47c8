/*
 * A predicate for firstMatching on the install flow, which picks out one package's events.
 */
package unnamed

import kotlin.coroutines.Continuation

/**
 * Matches the install events of one package: mode 0 the request for user confirmation, mode 1 the
 * session's final outcome.
 */
class SessionInstall(
    private val packageName: String,
    completion: Continuation<*>?,
    private val mode: Byte
) : suspend (Any?) -> Boolean {

    /**
     * The event must have the right type and an equal package name; for example, mode 1 with an
     * InstallPending event gives false.
     */
    override suspend fun invoke(event: Any?): Boolean =
        if (mode == 0.toByte()) event is InstallPending && event.packageName == packageName
        else event is InstallOutcome && event.packageName == packageName
}
