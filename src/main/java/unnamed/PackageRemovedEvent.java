/*
 * A PackageEvent for an uninstall that is not part of an update.
 */
package unnamed;

public final class PackageRemovedEvent extends PackageEvent {
    public final String packageName;

    public PackageRemovedEvent(String packageName) {
        this.packageName = packageName;
    }
}
