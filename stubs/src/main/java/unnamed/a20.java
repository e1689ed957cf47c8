// Stand-in for value sent through a channel.
package unnamed;

public class a20 {
}
