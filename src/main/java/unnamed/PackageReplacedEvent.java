/*
 * A PackageEvent for an update, the replacing form of PACKAGE_ADDED.
 */
package unnamed;

public final class PackageReplacedEvent extends PackageEvent {
    public final String packageName;

    public PackageReplacedEvent(String packageName) {
        this.packageName = packageName;
    }
}
