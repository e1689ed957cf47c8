/*
 * An AppAction holding the package name of the app to launch.
 */
package unnamed;

public final class LaunchAction extends AppAction {
    public final String packageName;

    public LaunchAction(String packageName) {
        this.packageName = packageName;
    }
}
