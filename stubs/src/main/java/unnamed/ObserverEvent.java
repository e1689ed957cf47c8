// Stand-in for the unidentified library event that an Observer receives.
package unnamed;

public class ObserverEvent {
}
