/*
 * An InstallOutcome holding only the package name, which SessionInstall matches.
 */
package unnamed;

public final class InstallSucceeded extends InstallOutcome {
    public InstallSucceeded(String packageName) {
        super(packageName);
    }
}
