package unnamed;

/** Stand-in for kotlinx's SendChannel under the renamed build's name. */
public interface ChannelSink {
    boolean trySend(Object element);
}
