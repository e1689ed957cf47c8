/*
 * An InstallOutcome with no fields of its own; it holds only the package name.
 */
package unnamed;

/**
 * The result of a session that a newer session of the same package has replaced.
 */
public final class InstallSkipped extends InstallOutcome {
    public InstallSkipped(String packageName) {
        super(packageName);
    }
}
