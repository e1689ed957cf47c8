/*
 * Uninstall outcome for a package whose removal now rests with the system uninstaller.
 */
package unnamed;

/** The system uninstaller was opened for the package; the outcome comes later. */
public final class UninstallHandedOff extends UninstallEvent {
    public final String packageName;

    public UninstallHandedOff(String packageName) {
        this.packageName = packageName;
    }
}
