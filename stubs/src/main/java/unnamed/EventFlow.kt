package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow

// Stand-in name for kotlinx.coroutines' MutableSharedFlow, the type of the installer's result flows.
class EventFlow(flow: MutableSharedFlow<Any?>) : MutableSharedFlow<Any?> by flow
