// Stand-in for the unidentified library observer interface: receives each event.
package unnamed;

public interface Observer {
    void onEvent(ObserverEvent event);
}
