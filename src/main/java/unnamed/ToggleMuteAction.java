/*
 * Carries the package name of the app whose update prompt is toggled.
 */
package unnamed;

public final class ToggleMuteAction extends AppAction {
    public final String packageName;

    public ToggleMuteAction(String packageName) {
        this.packageName = packageName;
    }
}
