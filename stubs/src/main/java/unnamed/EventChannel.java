package unnamed;

import kotlinx.coroutines.channels.Channel;

/** A kotlinx Channel with trySend for Java callers (see ChannelSink). */
public final class EventChannel implements ChannelSink {
    public final Channel channel;

    public EventChannel(Channel channel) {
        this.channel = channel;
    }

    @Override
    public boolean trySend(Object element) {
        return ComposeEffects.trySignal(channel, element);
    }
}
