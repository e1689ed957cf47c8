// Stand-in for the unidentified library base class that ForwardingObserver extends.
package unnamed;

public abstract class BaseObserver {
}
