// Stand-in for a value sent through a channel.
package unnamed;

public class ChannelValue {
}
