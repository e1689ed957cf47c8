package unnamed;

import kotlinx.coroutines.channels.Channel;

/** Stand-in for a kotlinx Channel under the renamed build's name: the channel, and trySend for Java callers. */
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
