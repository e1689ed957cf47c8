// Stand-in for a provider of a back-press dispatcher.
package unnamed;

public interface BackPressDispatcherProvider {
    BackPressDispatcher getDispatcher();
}
