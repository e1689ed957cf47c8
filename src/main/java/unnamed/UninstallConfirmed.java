/*
 * Uninstall outcome for a package whose removal was confirmed.
 */
package unnamed;

public final class UninstallConfirmed extends UninstallEvent {
    public final String packageName;

    public UninstallConfirmed(String packageName) {
        this.packageName = packageName;
    }
}
