package unnamed;

/** The outcome of an uninstall request (PackageInstallerHelper.uninstallResultFlow). */
public abstract class UninstallEvent {
}
