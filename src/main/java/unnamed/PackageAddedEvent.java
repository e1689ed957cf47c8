/*
 * A PackageEvent that PackageChangedReceiver emits for a fresh install.
 */
package unnamed;

public final class PackageAddedEvent extends PackageEvent {
    public final String packageName;

    public PackageAddedEvent(String packageName) {
        this.packageName = packageName;
    }
}
