package unnamed;

/**
 * The sending side of a kotlinx channel for Java callers: kotlinx's SendChannel.trySend has a
 * mangled name that Java can't call, so trySend here returns whether the element was taken.
 */
public interface ChannelSink {
    boolean trySend(Object element);
}
