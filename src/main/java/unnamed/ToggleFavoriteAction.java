/*
 * Carries the package name of the app whose favourite mark is toggled.
 */
package unnamed;

public final class ToggleFavoriteAction extends AppAction {
    public final String packageName;

    public ToggleFavoriteAction(String packageName) {
        this.packageName = packageName;
    }
}
