package unnamed;

import java.io.Closeable;

import kotlin.io.CloseableKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupportKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Stands in for several library helpers that the build merged under one name: Hilt's
 * EntryPoints.get, kotlin.io's closeFinally, kotlinx.coroutines' unboxState, Flow.launchIn and
 * Channel().
 */
public final class DescriptionIconCache {
    private DescriptionIconCache() {
    }

    public static Object getEntryPoint(Object component, Class<?> entryPoint) {
        if (component instanceof ComponentManagerHolder) {
            return entryPoint.cast(((ComponentManagerHolder) component).generatedComponent());
        }
        throw new IllegalStateException("Given component holder " + component.getClass()
                + " does not implement GeneratedComponent or GeneratedComponentManager");
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    public static Object unwrap(Object state) {
        return JobSupportKt.unboxState(state);
    }

    public static Job collect(Flow flow, CoroutineScope scope) {
        return FlowKt.launchIn(flow, scope);
    }

    /** Channel(capacity) with Kotlin's default-argument mask: bit 1 set means the default (rendezvous) capacity. */
    public static Channel createChannel(int capacity, int mask, Object marker) {
        return ChannelKt.Channel((mask & 1) != 0 ? Channel.RENDEZVOUS : capacity, BufferOverflow.SUSPEND, null);
    }
}
