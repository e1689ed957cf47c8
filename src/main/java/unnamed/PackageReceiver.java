/*
 * Owns one PackageChangedReceiver wired to its own changes flow. Subscribers collect changes while
 * AppBloc registers the receiver, and registered records that state so that registering and
 * unregistering stay paired.
 */
package unnamed;

import android.content.Context;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/**
 * Holds the package-change receiver that AppBloc registers, and the flow of PackageEvents it
 * emits. registered tells whether the receiver is currently registered.
 */
public final class PackageReceiver {
    public final Context context;
    /**
     * No replay and 64 extra buffer slots with DROP_OLDEST: a burst of more than 64 unread events
     * loses the oldest, and events sent while nobody collects are lost.
     */
    public final MutableSharedFlow<Object> changes = SharedFlowKt.MutableSharedFlow(0, 64, BufferOverflow.DROP_OLDEST);
    /**
     * Built from changes, which is initialized on the line before it.
     */
    public final PackageChangedReceiver receiver = new PackageChangedReceiver(changes);
    public boolean registered;

    public PackageReceiver(Context context) {
        this.context = context;
    }
}
