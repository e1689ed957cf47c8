package unnamed;

/** A package added, replaced or removed on the device (PackageChangedReceiver). */
public abstract class PackageEvent {
}
