package unnamed

/**
 * Suspend lambda run on an [ActionScope].
 *
 * When [savedScope] is off, [handler] gets the scope's current value directly. Otherwise it waits
 * for the owner's gate (only when [immediate] is off), runs an [ActionBlock] on the scope and, if
 * the scope is still not settled afterwards, writes the gate's key and value back to its store.
 */
class SuspendInvokeLambda(
    private val savedScope: Boolean,
    private val immediate: Boolean,
    private val owner: ActionOwner,
    private val handler: (Any?) -> Any?,
    private val variant: Byte
) : suspend (ActionScope) -> Any? {

    override suspend fun invoke(scope: ActionScope): Any? {
        if (!savedScope) {
            return handler((scope as ActionScopeImpl).currentValue())
        }
        // An immediate call runs in DEFERRED mode and returns the result directly; otherwise
        // IMMEDIATE mode is used and the gate logic below applies.
        val mode = if (immediate) DispatchMode.DEFERRED else DispatchMode.IMMEDIATE
        // The gate is awaited only when the scope is not yet settled, so a settled scope never
        // blocks here.
        if (!immediate && !scope.isSettled()) {
            owner.gate().await()
        }
        val result = scope.runAction(mode, ActionBlock(null, handler, variant))
        if (immediate) {
            return result
        }
        // The write-back happens only if the action left the scope unsettled.
        if (!scope.isSettled()) {
            val gate = owner.gate()
            gate.store.set(gate.key, gate.value)
        }
        return result
    }
}
