// Stand-in for a back-press dispatcher owner: its dispatcher, or a provider of one.
package unnamed;

public class BackPressDispatcherOwner {
    public BackPressDispatcher dispatcher;
    public BackPressDispatcherProvider provider;
}
