/*
 * Uninstall outcome for a package whose removal did not go ahead.
 */
package unnamed;

public final class UninstallCancelled extends UninstallEvent {
    public final String packageName;

    public UninstallCancelled(String packageName) {
        this.packageName = packageName;
    }
}
